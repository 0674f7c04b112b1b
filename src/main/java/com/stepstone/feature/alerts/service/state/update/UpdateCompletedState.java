package com.stepstone.feature.alerts.service.state.update;

import alerttask.AlertStateMachine;

/**
 * End of the older update flow when the alert is up to date: reports success to the task's connector.
 */
public class UpdateCompletedState extends UpdateAlertState {

    @Override
    public void onEnter(AlertStateMachine task) {
        super.onEnter(task);
        this.task.getConnector().taskSucceeded(this.task);
    }
}
