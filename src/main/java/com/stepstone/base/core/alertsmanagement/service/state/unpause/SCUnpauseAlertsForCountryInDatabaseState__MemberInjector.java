/*
 * Toothpick member injector that sets the three injected fields of the unpause database state from
 * the given scope. Each field is fetched by its declared type.
 */
package com.stepstone.base.core.alertsmanagement.service.state.unpause;

import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;

import schedule.ScheduleAction;

import app.contract.ScreenNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCUnpauseAlertsForCountryInDatabaseState__MemberInjector implements MemberInjector<SCUnpauseAlertsForCountryInDatabaseState> {
  @Override public void inject(SCUnpauseAlertsForCountryInDatabaseState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
    // sendBroadcastService is typed ScreenNavigator, so that is the type requested from the scope.
    target.sendBroadcastService = scope.getInstance(ScreenNavigator.class);
    target.notifyPushAlertUpdatedUseCase = scope.getInstance(ScheduleAction.class);
  }
}
