/*
 * Records a successful creation by setting the local alert's status to SYNCED and writing it, then
 * moves to SCCreationSuccessFinishState. As in SCCreateAlertInDatabaseState, an alert with a null
 * frequency is not written, so the machine moves on at once and the status change stays in memory
 * only.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create;

import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.db.model.Alert;
import com.stepstone.base.db.model.RemoteSyncStatus;
import com.stepstone.base.util.task.background.TaskCallback;

import javax.inject.Inject;

import app.di3.ScopeManager;
import alerttask.CreateAlertTask;

public class SCMarkCreationSuccessfulState extends SCCreateAlertBaseState implements TaskCallback<Void> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Override
    public void onEnter(CreateAlertTask fm) {
        super.onEnter(fm);

        ScopeManager.injectIntoBaseScope(this);

        Alert alert = stateMachine.getLocalAlert();
        alert.setStatus(RemoteSyncStatus.SYNCED);
        if (alert.getFrequency() != null)
            alertDatabaseTaskFactory.newMarkAlertStatusTask(this, alert).execute();
        else
            stateMachine.setState(new SCCreationSuccessFinishState());
    }

    @Override
    public void onSuccess(Void entity) {
        stateMachine.setState(new SCCreationSuccessFinishState());
    }
}
