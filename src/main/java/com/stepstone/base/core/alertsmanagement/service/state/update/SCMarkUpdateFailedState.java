/*
 * Records a failed update. It sets the alert held by the task to UPDATE_FAILED, saves it through
 * an asynchronous database task, and moves to the terminal failure state once that save reports
 * success.
 */
package com.stepstone.base.core.alertsmanagement.service.state.update;

import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.db.model.Alert;
import com.stepstone.base.db.model.RemoteSyncStatus;
import com.stepstone.base.util.task.background.TaskCallback;

import javax.inject.Inject;

import app.di3.ScopeManager;

import alerttask.AlertStateMachine;

public class SCMarkUpdateFailedState extends AlertUpdateState implements TaskCallback<Void> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Override
    public void onEnter(AlertStateMachine task) {
        super.onEnter(task);

        // Must run before alertDatabaseTaskFactory is used below, since the field is not set until
        // then.
        ScopeManager.injectIntoBaseScope(this);

        final Alert updateFailedAlert = this.task.getAlert();
        updateFailedAlert.setStatus(RemoteSyncStatus.UPDATE_FAILED);

        alertDatabaseTaskFactory.newMarkAlertStatusTask(this, updateFailedAlert).execute();
    }

    @Override
    public void onSuccess(Void result) {
        // Reached only from the save callback, so the failure is reported after the status is
        // stored.
        task.setState(new FinishAlertUpdateFailedState());
    }
}
