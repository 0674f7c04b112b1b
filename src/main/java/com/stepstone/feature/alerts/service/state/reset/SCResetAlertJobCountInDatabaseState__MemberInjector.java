/*
 * Sets the two injected fields of SCResetAlertJobCountInDatabaseState from the scope: the database
 * task factory, then the ScreenNavigator stored in sendBroadcastService. Both are assigned
 * directly, so they must stay package-visible.
 */
package com.stepstone.feature.alerts.service.state.reset;

import app.contract.ScreenNavigator;
import com.stepstone.feature.alerts.service.db.factory.SCAlertDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCResetAlertJobCountInDatabaseState__MemberInjector implements MemberInjector<SCResetAlertJobCountInDatabaseState> {
  @Override public void inject(SCResetAlertJobCountInDatabaseState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
    target.sendBroadcastService = scope.getInstance(ScreenNavigator.class);
  }
}
