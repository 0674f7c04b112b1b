/*
 * Toothpick member injector that fills the three injected fields of the database reset state from
 * the given scope. Each field is looked up by its declared type.
 */
package com.stepstone.base.core.alertsmanagement.service.state.reset;

import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;

import app.contract.ScreenNavigator;

import schedule.ScheduleAction;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCResetAlertJobCountInDatabaseState__MemberInjector implements MemberInjector<SCResetAlertJobCountInDatabaseState> {
  @Override public void inject(SCResetAlertJobCountInDatabaseState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
    // The field named sendBroadcastService receives the ScreenNavigator instance, which matches
    // its declared type.
    target.sendBroadcastService = scope.getInstance(ScreenNavigator.class);
    target.notifyPushAlertUpdatedUseCase = scope.getInstance(ScheduleAction.class);
  }
}
