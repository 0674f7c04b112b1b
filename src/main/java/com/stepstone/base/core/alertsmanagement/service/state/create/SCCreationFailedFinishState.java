/*
 * Final failure state: on entry it reports the machine to its connector through taskFailed and
 * sets no further state.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create;

import alerttask.CreateAlertTask;

public class SCCreationFailedFinishState extends SCCreateAlertBaseState {

    @Override
    public void onEnter(CreateAlertTask fm) {
        super.onEnter(fm);

        stateMachine.getConnector().taskFailed(stateMachine);
    }
}
