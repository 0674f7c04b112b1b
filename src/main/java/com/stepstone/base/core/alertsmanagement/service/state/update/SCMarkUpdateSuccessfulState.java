/*
 * Records a successful update. It sets the alert held by the task to SYNCED, saves it through an
 * asynchronous database task, and moves to the terminal success state once that save reports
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

public class SCMarkUpdateSuccessfulState extends AlertUpdateState implements TaskCallback<Void> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Override
    public void onEnter(AlertStateMachine task) {
        super.onEnter(task);

        // Must run before alertDatabaseTaskFactory is used below, since the field is not set until
        // then.
        ScopeManager.injectIntoBaseScope(this);

        final Alert updatedAlert = this.task.getAlert();
        updatedAlert.setStatus(RemoteSyncStatus.SYNCED);

        alertDatabaseTaskFactory.newMarkAlertStatusTask(this, updatedAlert).execute();
    }

    @Override
    public void onSuccess(Void result) {
        // Only onSuccess is overridden here, so this move happens only after the status save
        // succeeds.
        task.setState(new FinishAlertUpdateSuccessState());
    }
}
