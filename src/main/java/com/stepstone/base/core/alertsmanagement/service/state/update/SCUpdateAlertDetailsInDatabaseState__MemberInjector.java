/*
 * Assigns all five injected fields of SCUpdateAlertDetailsInDatabaseState from a Toothpick scope,
 * each by a getInstance lookup on its declared type. Assignment order differs from declaration
 * order but covers every injected field.
 */
package com.stepstone.base.core.alertsmanagement.service.state.update;

import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.data.mapper.SCAlertMapper;

import com.stepstone.base.domain.service.BackgroundNotificationService;
import app.contract.ScreenNavigator;

import schedule.ScheduleAction;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCUpdateAlertDetailsInDatabaseState__MemberInjector implements MemberInjector<SCUpdateAlertDetailsInDatabaseState> {
  @Override public void inject(SCUpdateAlertDetailsInDatabaseState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
    target.backgroundNotificationService = scope.getInstance(BackgroundNotificationService.class);
    target.alertMapper = scope.getInstance(SCAlertMapper.class);
    // The field named sendBroadcastService receives the scope's ScreenNavigator instance.
    target.sendBroadcastService = scope.getInstance(ScreenNavigator.class);
    // Looked up only by the type ScheduleAction, with no name qualifier.
    target.notifyPushAlertUpdatedUseCase = scope.getInstance(ScheduleAction.class);
  }
}
