/*
 * First persisting step of alert creation. On entry it marks the alert CREATING and saves it
 * through a database task when the alert has details. It then records the alert on the task,
 * broadcasts the change and moves on to device registration. Without details the save is skipped
 * and that follow-up runs at once; with details it runs from onTaskComplete.
 */
package com.stepstone.feature.alerts.service.state.create;

import com.stepstone.base.db.model.Alert;
import com.stepstone.base.db.model.RemoteSyncStatus;
import app.contract.ScreenNavigator;
import com.stepstone.base.util.injection.Injector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;
import com.stepstone.feature.alerts.service.db.factory.SCAlertDatabaseTaskFactory;
import alerttask.CreateAlertTask;

import javax.inject.Inject;

public class SCCreateAlertInDatabaseState extends CreateAlertState implements BackgroundTaskCallback<Void> {

    /**
     * The alert to store, handed in by the state that built this one.
     */
    private Alert alert;

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Inject
    ScreenNavigator sendBroadcastService;

    public SCCreateAlertInDatabaseState(Alert alert) {
        this.alert = alert;
    }

    @Override
    public void onTaskComplete(final Void result) {
        saveAlertAndRegister();
    }

    private void saveAlertAndRegister() {
        task.setAlert(alert);

        sendBroadcastService.sendAlertsChangedBroadcast();

        ((CreateAlertTask) task).setState(new SCRegisterDeviceIfNeededState());
    }

    @Override
    public void onEnter(final CreateAlertTask task) {
        super.onEnter(task);

        // Must run before the factory field below is read, because that field is null until
        // injected.
        Injector.inject(this);

        alert.setStatus(RemoteSyncStatus.CREATING);

        if (alert.getDetails() != null) {
            alertDatabaseTaskFactory.createAlertInDatabaseTask(this, alert).start();
        } else {
            saveAlertAndRegister();
        }
    }


}
