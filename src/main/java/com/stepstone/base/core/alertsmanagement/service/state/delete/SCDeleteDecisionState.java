/*
 * Branch point of the delete flow. It reads the remote sync status of the alert already stored on
 * the task, then either removes the alert locally at once or starts the full server-side deletion.
 */
package com.stepstone.base.core.alertsmanagement.service.state.delete;

import com.stepstone.base.db.model.RemoteSyncStatus;

import task.DeleteAlertTask;

public class SCDeleteDecisionState extends SCDeleteStateBase {

    @Override
    public void enter(final DeleteAlertTask context) {
        // The alert must already be on the task. SCReadAlertFromDatabaseState stores it with
        // setAlert just before it transitions here.
        super.enter(context);
        // An alert whose creation failed is only removed from the local database
        if (this.context.getAlert().getStatus() == RemoteSyncStatus.CREATION_FAILED) {
            this.context.transitionTo(new SCDeleteAlertFromDatabaseState());
        } else {
            // Every other status, including DELETION_FAILED left by an earlier attempt, takes the
            // full path: mark DELETING, register the device, then request server deletion.
            this.context.transitionTo(new SCMarkDeleteInProgressState());
        }
    }
}
