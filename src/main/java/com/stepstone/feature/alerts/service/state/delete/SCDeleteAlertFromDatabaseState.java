/*
 * Runs the local alert database task for the task's alert id, with this state as its callback.
 * When the task completes, it calls send on the injected ScreenNavigator and moves the delete task
 * to SCNotifyNewJobsSumChangedOnSuccessState.
 */
package com.stepstone.feature.alerts.service.state.delete;

import app.contract.ScreenNavigator;
import com.stepstone.base.util.injection.Injector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;
import com.stepstone.feature.alerts.service.db.factory.SCAlertDatabaseTaskFactory;
import task.DeleteAlertTask;

import javax.inject.Inject;

public class SCDeleteAlertFromDatabaseState extends BaseDeleteAlertState implements BackgroundTaskCallback<Void> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;
    @Inject
    ScreenNavigator sendBroadcastService;

    @Override
    public void start(DeleteAlertTask context) {
        super.start(context);
        Injector.inject(this);
        // Because this state is the callback, the transition waits until the database work reports
        // back through onTaskComplete.
        alertDatabaseTaskFactory.createLocalAlertTask(this, this.context.getAlertId()).execute();
    }

    @Override
    public void onTaskComplete(Void result) {
        sendBroadcastService.send();
        this.context.setState(new SCNotifyNewJobsSumChangedOnSuccessState());
    }
}
