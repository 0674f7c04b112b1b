/*
 * Success path of alert creation. It marks the task's alert SYNCED and, if the alert has details,
 * writes it through an update task before moving to SCCreateAlertDoneState.
 */
package com.stepstone.feature.alerts.service.state.create;

import com.stepstone.base.db.model.Alert;
import com.stepstone.base.db.model.RemoteSyncStatus;
import com.stepstone.base.util.injection.Injector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;
import com.stepstone.feature.alerts.service.db.factory.SCAlertDatabaseTaskFactory;
import alerttask.CreateAlertTask;

import javax.inject.Inject;

public class SCMarkCreationSuccessfulState extends CreateAlertState implements BackgroundTaskCallback<Void> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Override
    public void onTaskComplete(final Void result) {
        ((CreateAlertTask) task).setState(new SCCreateAlertDoneState());
    }

    @Override
    public void onEnter(CreateAlertTask createAlertTask) {
        super.onEnter(createAlertTask);

        Injector.inject(this);

        final Alert alert = task.getAlert();
        // The status is set on the in-memory alert even when no database write follows.
        alert.setStatus(RemoteSyncStatus.SYNCED);

        // Follows the same check as SCCreateAlertInDatabaseState, which also skips the database
        // when details are null. In that case the state changes at once with no callback.
        if (alert.getDetails() != null) {
            alertDatabaseTaskFactory.updateAlertInDatabaseTask(this, alert).start();
        } else {
            ((CreateAlertTask) task).setState(new SCCreateAlertDoneState());
        }
    }
}
