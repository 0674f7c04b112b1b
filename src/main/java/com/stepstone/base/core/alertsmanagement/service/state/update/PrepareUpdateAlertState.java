/*
 * Adjusts the task's parameters for the remote update and hands them to SCRequestUpdateAlertState.
 */
package com.stepstone.base.core.alertsmanagement.service.state.update;

import com.stepstone.base.api.JobAgentParams;
import com.stepstone.base.db.model.Alert;

import alerttask.AlertStateMachine;

public class PrepareUpdateAlertState extends AlertUpdateState {

    @Override
    public void onEnter(AlertStateMachine task) {
        super.onEnter(task);

        JobAgentParams params = this.task.getParams();

        final Alert alert = this.task.getAlert();
        // A paused alert is always sent inactive. For example, active=true with paused=true gives
        // false, and an already inactive request stays inactive. The params object is changed in
        // place.
        params.setActive(params.isActive() && !alert.isPaused());

        this.task.setState(new SCRequestUpdateAlertState(params));
    }
}
