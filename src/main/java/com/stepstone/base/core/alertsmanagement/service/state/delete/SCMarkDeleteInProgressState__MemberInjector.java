/*
 * Assigns the three @Inject fields of SCMarkDeleteInProgressState from a Toothpick scope, each
 * looked up by its declared type: SCAlertDatabaseTaskFactory, ScreenNavigator and ScheduleAction.
 */
package com.stepstone.base.core.alertsmanagement.service.state.delete;

import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;

import app.contract.ScreenNavigator;
import schedule.ScheduleAction;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMarkDeleteInProgressState__MemberInjector implements MemberInjector<SCMarkDeleteInProgressState> {
  @Override public void inject(SCMarkDeleteInProgressState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);

    target.sendBroadcastService = scope.getInstance(ScreenNavigator.class);

    target.notifyPushAlertUpdatedUseCase = scope.getInstance(ScheduleAction.class);
  }
}
