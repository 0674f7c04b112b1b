package com.stepstone.feature.alerts.service.state.update;

import alerttask.AlertStateMachine;

/**
 * End of the older update flow when the update failed: reports failure to the task's connector.
 */
public class UpdateFailedState extends UpdateAlertState {

    @Override
    public void onEnter(AlertStateMachine task) {
        super.onEnter(task);
        this.task.getConnector().taskFailed(this.task);
    }
}
