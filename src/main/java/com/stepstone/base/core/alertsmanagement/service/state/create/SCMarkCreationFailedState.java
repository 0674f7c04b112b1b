/*
 * Records a failed creation. The machine's local alert gets status CREATION_FAILED and is written
 * through an update task, and once that write succeeds the machine moves to
 * SCCreationFailedFinishState. Unlike the success path, this write is not skipped for an alert
 * with a null frequency.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create;

import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.db.model.Alert;
import com.stepstone.base.db.model.RemoteSyncStatus;
import com.stepstone.base.util.task.background.TaskCallback;

import javax.inject.Inject;

import app.di3.ScopeManager;
import alerttask.CreateAlertTask;

public class SCMarkCreationFailedState extends SCCreateAlertBaseState implements TaskCallback<Void> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Override
    public void onEnter(CreateAlertTask fm) {
        super.onEnter(fm);

        stateMachine.getContext();

        ScopeManager.injectIntoBaseScope(this);

        // The local alert must already be set here; SCCreateAlertInDatabaseState sets it before
        // any later state that leads to this one.
        Alert alert = stateMachine.getLocalAlert();
        alert.setStatus(RemoteSyncStatus.CREATION_FAILED);
        alertDatabaseTaskFactory.newMarkAlertStatusTask(this, alert).execute();
    }

    @Override
    public void onSuccess(Void entity) {
        stateMachine.setState(new SCCreationFailedFinishState());
    }
}
