package com.stepstone.feature.alerts.service.state.create;

import com.stepstone.base.core.alertsmanagement.service.state.create.SCCreateAlertBaseState;

import alerttask.CreateAlertTask;

/**
 * End of the older create flow when the creation failed: reports failure to the task's connector.
 */
public class SCCreateAlertFailedState extends SCCreateAlertBaseState {

    @Override
    public void onEnter(CreateAlertTask task) {
        super.onEnter(task);
        stateMachine.getConnector().taskFailed(stateMachine);
    }
}
