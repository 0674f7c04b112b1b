/*
 * Failure path of deletion. It sets the task's alert to DELETION_FAILED, writes that status with a
 * database task and, once the write succeeds, ends in the delete-failed final state. It is entered
 * when device registration fails or errors, or when the server delete request fails.
 */
package com.stepstone.base.core.alertsmanagement.service.state.delete;

import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.db.model.Alert;
import com.stepstone.base.db.model.RemoteSyncStatus;
import com.stepstone.base.util.task.background.TaskCallback;

import javax.inject.Inject;

import app.di3.ScopeManager;
import task.DeleteAlertTask;

public class SCMarkDeleteFailedState extends SCDeleteStateBase implements TaskCallback<Void> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Override
    public void enter(final DeleteAlertTask context) {
        super.enter(context);
        ScopeManager.injectIntoBaseScope(this);
        Alert alert = this.context.getAlert();
        // The status is changed on the same Alert object the task holds. The task's alert
        // therefore shows DELETION_FAILED even before the write completes.
        alert.setStatus(RemoteSyncStatus.DELETION_FAILED);
        alertDatabaseTaskFactory.newMarkAlertStatusTask(this, alert).execute();
    }

    @Override
    public void onSuccess(Void result) {
        context.transitionTo(new SCDeleteFailedFinalState());
    }
}
