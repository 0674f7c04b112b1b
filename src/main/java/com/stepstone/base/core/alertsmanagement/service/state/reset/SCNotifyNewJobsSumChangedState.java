/*
 * The closing data step of a reset runs a database task that yields an integer sum. It posts that
 * sum on the event bus as an alerts-count event and then ends the reset as a success.
 */
package com.stepstone.base.core.alertsmanagement.service.state.reset;

import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.util.task.background.TaskCallback;

import app.di3.ScopeManager;

import com.stepstone.base.common.event.AlertsCountEvent;

import javax.inject.Inject;

import task.ResetJobCountTask;

public class SCNotifyNewJobsSumChangedState extends ResetBaseState implements TaskCallback<Integer> {

  @Inject SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;
  @Inject SCEventBusProvider eventBusProvider;

  @Override public void onEnter(ResetJobCountTask task) {
    super.onEnter(task);
    // Injection must come before getJobCountSum, because that method uses the injected factory.
    ScopeManager.injectIntoBaseScope(this);
    getJobCountSum();
  }

  private void getJobCountSum() {
    alertDatabaseTaskFactory.newUpdateAlertCountTask(this).execute();
  }

  /**
   * The database task calls this. It reads the task field because the onEnter parameter is out of
   * scope here.
   */
  @Override public void onSuccess(Integer sum) {
    eventBusProvider.getEventBus().post(new AlertsCountEvent(sum));
    task.transitionTo(new FinishResetState());
  }
}
