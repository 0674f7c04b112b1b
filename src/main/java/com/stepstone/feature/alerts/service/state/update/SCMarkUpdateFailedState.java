/*
 * Update step that records a failure. It marks the task's alert UPDATE_FAILED, saves it with a
 * background database task, and moves to UpdateFailedState once the save reports back.
 */
package com.stepstone.feature.alerts.service.state.update;

import com.stepstone.base.db.model.Alert;
import com.stepstone.base.db.model.RemoteSyncStatus;
import com.stepstone.base.util.injection.Injector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;
import com.stepstone.feature.alerts.service.db.factory.SCAlertDatabaseTaskFactory;
import alerttask.AlertStateMachine;

import javax.inject.Inject;

public class SCMarkUpdateFailedState
    extends UpdateAlertState
    implements BackgroundTaskCallback<Void>
{
    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Override
    public void enter(AlertStateMachine task)
    {
        super.enter(task);
        Injector.inject(this);

        Alert alert = this.task.getAlert();
        // Set before the task is built, so the saved alert carries UPDATE_FAILED. The sync pass
        // retries such alerts with replaceAlert, and a later comparison forces a rewrite for this
        // status.
        alert.setStatus(RemoteSyncStatus.UPDATE_FAILED);

        alertDatabaseTaskFactory.updateAlertInDatabaseTask(this, alert).execute();
    }

    @Override
    public void handleResult(Void result)
    {
        // Runs only after the save completes, so UpdateFailedState starts with the status already
        // stored.
        task.setState(new UpdateFailedState());
    }
}
