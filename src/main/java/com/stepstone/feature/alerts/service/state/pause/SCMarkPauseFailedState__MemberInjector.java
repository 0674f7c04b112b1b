/*
 * Fills the two injected fields of SCMarkPauseFailedState, the alert database task factory and the
 * ScreenNavigator held as sendBroadcastService, from the given scope.
 */
package com.stepstone.feature.alerts.service.state.pause;

import app.contract.ScreenNavigator;
import com.stepstone.feature.alerts.service.db.factory.SCAlertDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMarkPauseFailedState__MemberInjector implements MemberInjector<SCMarkPauseFailedState> {
  @Override 
  public void inject(SCMarkPauseFailedState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
    target.sendBroadcastService = scope.getInstance(ScreenNavigator.class);
  }
}
