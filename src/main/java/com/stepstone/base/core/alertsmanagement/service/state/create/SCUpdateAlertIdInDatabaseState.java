/*
 * Hands the machine's local alert and the given alertId to an UpdateAlertIdTask. When that task
 * succeeds, the state calls openSettings on the navigator, runs the push-update action with a null
 * argument and moves to SCMarkCreationSuccessfulState. Unlike the save and status writes, this
 * update runs whatever the alert's frequency is.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create;

import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.util.task.background.TaskCallback;

import javax.inject.Inject;

import app.contract.ScreenNavigator;
import app.di3.ScopeManager;
import schedule.ScheduleAction;
import alerttask.CreateAlertTask;

public class SCUpdateAlertIdInDatabaseState extends SCCreateAlertBaseState implements TaskCallback<Void> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Inject
    ScreenNavigator sendBroadcastService;

    @Inject
    ScheduleAction notifyPushAlertUpdatedUseCase;

    private String alertId;

    public SCUpdateAlertIdInDatabaseState(String alertId) {
        this.alertId = alertId;
    }

    @Override
    public void onEnter(CreateAlertTask fm) {
        super.onEnter(fm);

        ScopeManager.injectIntoBaseScope(this);

        alertDatabaseTaskFactory.newUpdateAlertIdTask(this, stateMachine.getLocalAlert(), alertId).execute();
    }

    @Override
    public void onSuccess(Void entity) {
        sendBroadcastService.openSettings();
        notifyPushAlertUpdatedUseCase.execute(null);
        stateMachine.setState(new SCMarkCreationSuccessfulState());
    }
}
