/*
 * Loads the alert with the task's alert id through a database task and stores the result on the
 * task. It then moves to SCDeleteDecisionState, which picks the delete path from the alert's
 * status. Later states read the alert through getAlert, so this step must come before them.
 */
package com.stepstone.base.core.alertsmanagement.service.state.delete;

import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.db.model.Alert;
import com.stepstone.base.util.task.background.TaskCallback;

import javax.inject.Inject;

import app.di3.ScopeManager;
import task.DeleteAlertTask;

public class SCReadAlertFromDatabaseState extends SCDeleteStateBase implements TaskCallback<Alert> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Override
    public void enter(final DeleteAlertTask context) {
        super.enter(context);
        ScopeManager.injectIntoBaseScope(this);
        alertDatabaseTaskFactory.newReadAlertTask(this, this.context.getAlertId()).execute();
    }

    @Override
    public void onSuccess(Alert alert) {
        // Stored before transitioning, because SCDeleteDecisionState reads getAlert().getStatus()
        // immediately in its enter.
        context.setAlert(alert);
        context.transitionTo(new SCDeleteDecisionState());
    }
}
