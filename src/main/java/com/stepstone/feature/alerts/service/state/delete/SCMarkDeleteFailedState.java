/*
 * Records a failed deletion by setting the task's alert status to DELETION_FAILED and saving it
 * through an update database task. On completion it moves to
 * SCNotifyNewJobsSumChangedOnErrorState, which refreshes the alert count before the error end
 * state.
 */
package com.stepstone.feature.alerts.service.state.delete;

import com.stepstone.base.db.model.Alert;
import com.stepstone.base.db.model.RemoteSyncStatus;
import com.stepstone.base.util.injection.Injector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;
import com.stepstone.feature.alerts.service.db.factory.SCAlertDatabaseTaskFactory;
import task.DeleteAlertTask;

import javax.inject.Inject;

public class SCMarkDeleteFailedState extends BaseDeleteAlertState implements BackgroundTaskCallback<Void> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Override
    public void start(DeleteAlertTask context) {
        super.start(context);
        Injector.inject(this);
        Alert alert = this.context.getAlert();
        // The status must be set before the update task is built, because the task receives this
        // alert object to save.
        alert.setStatus(RemoteSyncStatus.DELETION_FAILED);
        alertDatabaseTaskFactory.updateAlertInDatabaseTask(this, alert).execute();
    }

    @Override
    public void onTaskComplete(Void result) {
        this.context.setState(new SCNotifyNewJobsSumChangedOnErrorState());
    }
}
