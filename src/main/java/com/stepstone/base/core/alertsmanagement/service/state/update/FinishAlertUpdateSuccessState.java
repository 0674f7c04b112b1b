/*
 * Terminal success state: on entry it reports the task as succeeded to the task's connector and
 * sets no further state.
 */
package com.stepstone.base.core.alertsmanagement.service.state.update;

import alerttask.AlertStateMachine;

public class FinishAlertUpdateSuccessState extends AlertUpdateState {

    @Override
    public void onEnter(AlertStateMachine task) {
        super.onEnter(task);
        this.task.getConnector().taskSucceeded(this.task);
    }
}
