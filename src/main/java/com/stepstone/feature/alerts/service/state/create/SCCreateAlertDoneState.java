package com.stepstone.feature.alerts.service.state.create;

import com.stepstone.base.core.alertsmanagement.service.state.create.SCCreateAlertBaseState;

import alerttask.CreateAlertTask;

/**
 * End of the older create flow when the alert is created: reports success to the task's connector.
 */
public class SCCreateAlertDoneState extends SCCreateAlertBaseState {

    @Override
    public void onEnter(CreateAlertTask task) {
        super.onEnter(task);
        stateMachine.getConnector().taskSucceeded(stateMachine);
    }
}
