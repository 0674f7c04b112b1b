/*
 * Picks the branch after an alert's details are saved locally. An alert whose status is
 * CREATION_FAILED is passed by id to the connector's createFromDatabase, and the task finishes as
 * succeeded. Any other alert moves on to have its status marked UPDATING.
 */
package com.stepstone.base.core.alertsmanagement.service.state.update;

import com.stepstone.base.db.model.Alert;
import com.stepstone.base.db.model.RemoteSyncStatus;

import alerttask.AlertStateMachine;

public class AlertCreationCheckState extends AlertUpdateState {

    @Override
    public void onEnter(AlertStateMachine task) {
        super.onEnter(task);

        final Alert alert = this.task.getAlert();
        if (alert.getStatus() == RemoteSyncStatus.CREATION_FAILED) {
            this.task.getConnector().createFromDatabase(alert.getAlertId());
            this.task.setState(new FinishAlertUpdateSuccessState());
        } else {
            this.task.setState(new SCUpdateAlertStatusInDatabaseState());
        }
    }
}
