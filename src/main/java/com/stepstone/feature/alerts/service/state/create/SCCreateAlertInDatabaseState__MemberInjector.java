/*
 * Fills the database task factory and broadcast service of SCCreateAlertInDatabaseState from a
 * Toothpick scope.
 */
package com.stepstone.feature.alerts.service.state.create;

import app.contract.ScreenNavigator;
import com.stepstone.feature.alerts.service.db.factory.SCAlertDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCreateAlertInDatabaseState__MemberInjector implements MemberInjector<SCCreateAlertInDatabaseState> {
  @Override public void inject(SCCreateAlertInDatabaseState target, Scope scope) {
    // The factory is root-scoped and singleton, so every state receives the same instance.
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
    target.sendBroadcastService = scope.getInstance(ScreenNavigator.class);
  }
}
