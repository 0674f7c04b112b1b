/*
 * Failure path of alert creation. It tells the task that creation failed, stores the alert with
 * status CREATION_FAILED, and moves the task to SCCreateAlertFailedState once that write
 * completes.
 */
package com.stepstone.feature.alerts.service.state.create;

import com.stepstone.base.db.model.Alert;
import com.stepstone.base.db.model.RemoteSyncStatus;
import com.stepstone.base.util.injection.Injector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;
import com.stepstone.feature.alerts.service.db.factory.SCAlertDatabaseTaskFactory;
import alerttask.CreateAlertTask;

import javax.inject.Inject;

public class SCMarkCreationFailedState extends CreateAlertState implements BackgroundTaskCallback<Void> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Override
    public void onTaskComplete(final Void result) {
        ((CreateAlertTask) task).setState(new SCCreateAlertFailedState());
    }

    @Override
    public void onEnter(CreateAlertTask createAlertTask) {
        super.onEnter(createAlertTask);

        // Called before injection, which is possible because it reads no injected field.
        task.onCreationFailed();

        Injector.inject(this);

        // The alert was put on the task by SCCreateAlertInDatabaseState. Unlike the success state,
        // this one starts the update whether or not the alert has details.
        final Alert alert = task.getAlert();

        alert.setStatus(RemoteSyncStatus.CREATION_FAILED);
        alertDatabaseTaskFactory.updateAlertInDatabaseTask(this, alert).start();
    }
}
