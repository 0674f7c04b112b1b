/*
 * Handles an alert that already exists locally. It loads the stored Alert by the machine's alert
 * ID, replaces the machine's alert parameters with ones mapped from that record, and passes the
 * record to SCCreateAlertInDatabaseState. The later request state therefore sends values taken
 * from the stored alert rather than those the machine started with.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create;

import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.data.mapper.SCAlertMapper;
import com.stepstone.base.db.model.Alert;
import com.stepstone.base.util.task.background.TaskCallback;

import javax.inject.Inject;

import app.di3.ScopeManager;
import alerttask.CreateAlertTask;

public class SCReadLocalAlertFromDatabaseState extends SCCreateAlertBaseState implements TaskCallback<Alert> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Inject
    SCAlertMapper alertMapper;

    @Override
    public void onEnter(CreateAlertTask fm) {
        super.onEnter(fm);

        ScopeManager.injectIntoBaseScope(this);

        alertDatabaseTaskFactory.newReadAlertTask(this, stateMachine.getAlertId()).execute();
    }

    @Override
    public void onSuccess(Alert alert) {
        stateMachine.setAlertParams(alertMapper.dbModelToAlertApi(alert));
        stateMachine.setState(new SCCreateAlertInDatabaseState(alert));
    }
}
