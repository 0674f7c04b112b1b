/*
 * Sets the two injected fields of SCMarkPauseSuccessfulState, the alert database task factory and
 * the ScreenNavigator held as sendBroadcastService, by looking each up in the given scope.
 */
package com.stepstone.feature.alerts.service.state.pause;

import app.contract.ScreenNavigator;
import com.stepstone.feature.alerts.service.db.factory.SCAlertDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMarkPauseSuccessfulState__MemberInjector implements MemberInjector<SCMarkPauseSuccessfulState> {
  @Override 
  public void inject(SCMarkPauseSuccessfulState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
    target.sendBroadcastService = scope.getInstance(ScreenNavigator.class);
  }
}
