/*
 * Fills the three @Inject fields of SCDeleteAlertFromDatabaseState from a Toothpick scope. Each
 * field is looked up by its declared type, so the state uses whatever the scope binds for
 * SCAlertDatabaseTaskFactory, ScreenNavigator and ScheduleAction.
 */
package com.stepstone.base.core.alertsmanagement.service.state.delete;

import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;

import app.contract.ScreenNavigator;
import schedule.ScheduleAction;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCDeleteAlertFromDatabaseState__MemberInjector implements MemberInjector<SCDeleteAlertFromDatabaseState> {
  @Override public void inject(SCDeleteAlertFromDatabaseState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);

    target.sendBroadcastService = scope.getInstance(ScreenNavigator.class);

    target.notifyPushAlertUpdatedUseCase = scope.getInstance(ScheduleAction.class);
  }
}
