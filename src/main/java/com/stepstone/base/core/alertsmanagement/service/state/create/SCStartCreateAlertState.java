/*
 * Entry state of alert creation: a new alert is built from the parameters, and otherwise the
 * stored alert is first read from the database.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create;

import alerttask.CreateAlertTask;

public class SCStartCreateAlertState extends SCCreateAlertBaseState {

    @Override
    public void onEnter(CreateAlertTask fm) {
        super.onEnter(fm);

        if(stateMachine.isNewAlert())
            stateMachine.setState(new SCCreateNewAlertState());
        else
            stateMachine.setState(new SCReadLocalAlertFromDatabaseState());
    }
}
