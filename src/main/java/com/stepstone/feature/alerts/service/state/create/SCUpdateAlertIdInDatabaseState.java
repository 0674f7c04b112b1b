/*
 * Stores the task's alert under a new id by running a database task from the alert database
 * factory, with this state as its callback. When onTaskComplete fires, it calls send on the
 * injected ScreenNavigator and hands the old and new ids on to SCSendAlertIdUpdateEventState.
 */
package com.stepstone.feature.alerts.service.state.create;

import app.contract.ScreenNavigator;
import com.stepstone.base.util.injection.Injector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;
import com.stepstone.feature.alerts.service.db.factory.SCAlertDatabaseTaskFactory;
import alerttask.CreateAlertTask;

import javax.inject.Inject;

public class SCUpdateAlertIdInDatabaseState extends CreateAlertState implements BackgroundTaskCallback<Void> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;
    @Inject
    ScreenNavigator sendBroadcastService;
    private String newAlertId;
    private String oldAlertId;

    public SCUpdateAlertIdInDatabaseState(String newAlertId) {
        this.newAlertId = newAlertId;
    }

    @Override
    public void onEnter(CreateAlertTask context) {
        super.onEnter(context);
        Injector.inject(this);
        // The current id is read before the database task starts, so the old id is kept whatever
        // the task does to the alert.
        oldAlertId = this.context.getAlert().getId();
        alertDatabaseTaskFactory.createAlertWithIdTask(this, this.context.getAlert(), newAlertId).execute();
    }

    @Override
    public void onTaskComplete(Void result) {
        sendBroadcastService.send();
        this.context.setState(new SCSendAlertIdUpdateEventState(oldAlertId, newAlertId));
    }
}
