/*
 * Loads the stored alert for the task's alert id through an asynchronous database task. It stores
 * the loaded alert on the task and then moves to the comparison state.
 */
package com.stepstone.base.core.alertsmanagement.service.state.update;

import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.db.model.Alert;
import com.stepstone.base.util.task.background.TaskCallback;

import javax.inject.Inject;

import app.di3.ScopeManager;

import alerttask.AlertStateMachine;

public class SCReadAlertFromDatabaseState extends AlertUpdateState implements TaskCallback<Alert> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Override
    public void onEnter(AlertStateMachine task) {
        super.onEnter(task);

        ScopeManager.injectIntoBaseScope(this);

        // The read is asynchronous; control returns here at once and the flow continues in
        // onSuccess.
        alertDatabaseTaskFactory.newReadAlertTask(this, this.task.getAlertId()).execute();
    }

    @Override
    public void onSuccess(Alert result) {
        // The comparison and all later states read the alert from the task, so it must be set
        // before the state change.
        task.setAlert(result);
        this.task.setState(new SCCompareOldAndNewAlertState());
    }
}
