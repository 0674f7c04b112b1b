/*
 * Fills the two @Inject fields of SCMarkPauseFailedState, the alert database task factory and the
 * ScreenNavigator, from a Toothpick scope by their declared types.
 */
package com.stepstone.base.core.alertsmanagement.service.state.pause;

import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;

import app.contract.ScreenNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMarkPauseFailedState__MemberInjector implements MemberInjector<SCMarkPauseFailedState> {
  @Override public void inject(SCMarkPauseFailedState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);

    target.sendBroadcastService = scope.getInstance(ScreenNavigator.class);
  }
}
