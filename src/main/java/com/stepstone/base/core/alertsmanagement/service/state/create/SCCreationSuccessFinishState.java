/*
 * Final success state: on entry it reports the machine to its connector through taskSucceeded and
 * sets no further state.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create;

import alerttask.CreateAlertTask;

public class SCCreationSuccessFinishState extends SCCreateAlertBaseState {

    @Override
    public void onEnter(CreateAlertTask fm) {
        super.onEnter(fm);

        stateMachine.getConnector().taskSucceeded(stateMachine);
    }
}
