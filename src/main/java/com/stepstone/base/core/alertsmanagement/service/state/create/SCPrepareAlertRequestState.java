/*
 * Adjusts the alert parameters stored on the machine and passes that same object to
 * SCRequestCreateAlertState, so the change is also visible through getAlertParams.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create;

import com.stepstone.base.api.JobAgentParams;
import com.stepstone.base.db.model.Alert;

import alerttask.CreateAlertTask;

public class SCPrepareAlertRequestState extends SCCreateAlertBaseState {

    @Override
    public void onEnter(CreateAlertTask fm) {
        super.onEnter(fm);

        JobAgentParams alertParams = stateMachine.getAlertParams();
        Alert localAlert = stateMachine.getLocalAlert();
        // A paused local alert is sent as inactive
        alertParams.setActive(alertParams.isActive() && !localAlert.isPaused());

        stateMachine.setState(new SCRequestCreateAlertState(alertParams));
    }
}
