/*
 * Sets the alert database task factory and the ScreenNavigator field of
 * SCUpdateAlertIdInDatabaseState from the given Toothpick scope. The fields are assigned directly,
 * so they must stay package-visible and keep these types.
 */
package com.stepstone.feature.alerts.service.state.create;

import app.contract.ScreenNavigator;
import com.stepstone.feature.alerts.service.db.factory.SCAlertDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCUpdateAlertIdInDatabaseState__MemberInjector implements MemberInjector<SCUpdateAlertIdInDatabaseState> {
  @Override
  public void inject(final SCUpdateAlertIdInDatabaseState target, final Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
    target.sendBroadcastService = scope.getInstance(ScreenNavigator.class);
  }
}
