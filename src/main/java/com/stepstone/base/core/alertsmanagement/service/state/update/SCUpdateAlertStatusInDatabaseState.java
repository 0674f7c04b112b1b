/*
 * Marks the alert UPDATING in the database before the device registration and remote request. It
 * moves to device registration once the asynchronous save succeeds.
 */
package com.stepstone.base.core.alertsmanagement.service.state.update;

import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.db.model.Alert;
import com.stepstone.base.db.model.RemoteSyncStatus;
import com.stepstone.base.util.task.background.TaskCallback;

import javax.inject.Inject;

import app.di3.ScopeManager;

import alerttask.AlertStateMachine;

public class SCUpdateAlertStatusInDatabaseState extends AlertUpdateState implements TaskCallback<Void> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Override
    public void onEnter(AlertStateMachine task) {
        super.onEnter(task);

        ScopeManager.injectIntoBaseScope(this);

        final Alert alert = this.task.getAlert();
        // The status is set on the task's own alert object, so later states see UPDATING too. The
        // comparison's check for failed statuses has already run before this state.
        alert.setStatus(RemoteSyncStatus.UPDATING);

        alertDatabaseTaskFactory.newMarkAlertStatusTask(this, alert).execute();
    }

    @Override
    public void onSuccess(Void feature) {
        // Registration starts only after the UPDATING status is stored.
        task.setState(new SCRegisterDeviceIfNeededState());
    }
}
