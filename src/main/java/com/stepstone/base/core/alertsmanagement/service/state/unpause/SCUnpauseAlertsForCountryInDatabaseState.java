/*
 * An unpause step that runs a database task for the task's country. On success it calls the
 * navigator and the scheduled action, then moves to the finish state.
 */
package com.stepstone.base.core.alertsmanagement.service.state.unpause;

import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.util.task.background.TaskCallback;

import app.contract.ScreenNavigator;

import app.di3.ScopeManager;

import schedule.ScheduleAction;

import javax.inject.Inject;

import task.UnpauseAlertsTask;

public class SCUnpauseAlertsForCountryInDatabaseState extends UnpauseBaseState implements TaskCallback<Void> {

  @Inject SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;
  @Inject ScreenNavigator sendBroadcastService;
  @Inject ScheduleAction notifyPushAlertUpdatedUseCase;

  @Override public void onEnter(UnpauseAlertsTask task) {
    super.onEnter(task);
    // Injection comes first, since unpauseAlertsForCountry uses the injected factory.
    ScopeManager.injectIntoBaseScope(this);
    unpauseAlertsForCountry();
  }

  private void unpauseAlertsForCountry() {
    alertDatabaseTaskFactory.newUnpauseAlertsForCountryTask(this, task.getCountry()).execute();
  }

  @Override public void onSuccess(Void result) {
    sendBroadcastService.openSettings();
    // The follow-up matches the reset flow's database step, and the action runs with a null
    // argument.
    notifyPushAlertUpdatedUseCase.execute(null);
    task.transitionTo(new UnpauseFinishState());
  }
}
