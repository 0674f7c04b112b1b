package com.stepstone.base.core.alertsmanagement.service.state.unpause;

import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;

import schedule.NotifyPushAlertUpdatedUseCase;

import app.contract.SendBroadcastService;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCUnpauseAlertsForCountryInDatabaseState__MemberInjector implements MemberInjector<SCUnpauseAlertsForCountryInDatabaseState> {
  @Override public void inject(SCUnpauseAlertsForCountryInDatabaseState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
    target.sendBroadcastService = scope.getInstance(SendBroadcastService.class);
    target.notifyPushAlertUpdatedUseCase = scope.getInstance(NotifyPushAlertUpdatedUseCase.class);
  }
}
