/*
 * A reset step that clears the alert's job count in the database through a database task. On
 * success it calls the navigator and the scheduled action, then moves on to posting the new jobs
 * sum.
 */
package com.stepstone.base.core.alertsmanagement.service.state.reset;

import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.util.task.background.TaskCallback;

import app.contract.ScreenNavigator;

import app.di3.ScopeManager;

import javax.inject.Inject;

import schedule.ScheduleAction;

import task.ResetJobCountTask;

public class SCResetAlertJobCountInDatabaseState extends ResetBaseState implements TaskCallback<Void> {

  @Inject SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;
  @Inject ScreenNavigator sendBroadcastService;
  @Inject ScheduleAction notifyPushAlertUpdatedUseCase;

  @Override public void onEnter(ResetJobCountTask task) {
    super.onEnter(task);
    // Injection must come before resetAlertCount, which uses the injected factory.
    ScopeManager.injectIntoBaseScope(this);
    resetAlertCount();
  }

  private void resetAlertCount() {
    alertDatabaseTaskFactory.newResetAlertJobCountTask(this, task.getAlertId()).execute();
  }

  @Override public void onSuccess(Void result) {
    sendBroadcastService.openSettings();
    // The scheduled action runs with a null argument.
    notifyPushAlertUpdatedUseCase.execute(null);
    task.transitionTo(new SCNotifyNewJobsSumChangedState());
  }
}
