/*
 * A reset step that loads the alert for the task's alert id through a database task. It stores the
 * alert on the task and then hands over to the creation check.
 */
package com.stepstone.base.core.alertsmanagement.service.state.reset;

import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.util.task.background.TaskCallback;

import app.di3.ScopeManager;

import com.stepstone.base.db.model.Alert;

import javax.inject.Inject;

import task.ResetJobCountTask;

public class SCReadFromDatabaseState extends ResetBaseState implements TaskCallback<Alert> {

  @Inject SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

  @Override public void onEnter(ResetJobCountTask task) {
    super.onEnter(task);
    // Injection must come before loadAlert, which uses the injected factory.
    ScopeManager.injectIntoBaseScope(this);
    loadAlert();
  }

  private void loadAlert() {
    alertDatabaseTaskFactory.newReadAlertTask(this, task.getAlertId()).execute();
  }

  @Override public void onSuccess(Alert alert) {
    // The alert is stored before the transition because the creation check reads task.getAlert()
    // on entry.
    task.setAlert(alert);
    task.transitionTo(new AlertCreationCheckState());
  }
}
