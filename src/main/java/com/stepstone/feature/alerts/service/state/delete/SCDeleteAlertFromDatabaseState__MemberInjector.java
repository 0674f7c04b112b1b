/*
 * Sets the alert database task factory and the ScreenNavigator field of
 * SCDeleteAlertFromDatabaseState from the given Toothpick scope. Both are written directly, so
 * they must stay package-visible.
 */
package com.stepstone.feature.alerts.service.state.delete;

import app.contract.ScreenNavigator;
import com.stepstone.feature.alerts.service.db.factory.SCAlertDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCDeleteAlertFromDatabaseState__MemberInjector implements MemberInjector<SCDeleteAlertFromDatabaseState> {
  @Override
  public void inject(final SCDeleteAlertFromDatabaseState target, final Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
    target.sendBroadcastService = scope.getInstance(ScreenNavigator.class);
  }
}
