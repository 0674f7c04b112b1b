/*
 * Marks the task's alert as DELETING and persists it through an update database task, with this
 * state as its callback. When the task completes, it calls send on the injected ScreenNavigator
 * and moves the delete task to SCRegisterDeviceIfNeededState.
 */
package com.stepstone.feature.alerts.service.state.delete;

import com.stepstone.base.db.model.Alert;
import com.stepstone.base.db.model.RemoteSyncStatus;
import app.contract.ScreenNavigator;
import com.stepstone.base.util.injection.Injector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;
import com.stepstone.feature.alerts.service.db.factory.SCAlertDatabaseTaskFactory;
import task.DeleteAlertTask;

import javax.inject.Inject;

public class SCMarkDeleteInProgressState extends BaseDeleteAlertState implements BackgroundTaskCallback<Void> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;
    @Inject
    ScreenNavigator sendBroadcastService;

    @Override
    public void start(DeleteAlertTask context) {
        super.start(context);
        Injector.inject(this);
        final Alert alert = this.context.getAlert();
        // The status must be set before the update task is created, since the task is handed this
        // same alert object to save.
        alert.setStatus(RemoteSyncStatus.DELETING);
        alertDatabaseTaskFactory.updateAlertInDatabaseTask(this, alert).execute();
    }

    @Override
    public void onTaskComplete(Void result) {
        sendBroadcastService.send();
        this.context.setState(new SCRegisterDeviceIfNeededState());
    }
}
