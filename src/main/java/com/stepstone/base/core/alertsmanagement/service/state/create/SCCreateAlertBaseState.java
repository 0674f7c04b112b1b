/*
 * Base class for every alert-creation state. On entry it keeps the CreateAlertTask as stateMachine
 * before the base presenter runs, so subclasses can use it in onEnter.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create;

import ui.statemachine.BaseErrorStatePresenter;
import alerttask.CreateAlertTask;

public abstract class SCCreateAlertBaseState extends BaseErrorStatePresenter<CreateAlertTask> {

    protected CreateAlertTask stateMachine;

    @Override
    public void enter(CreateAlertTask stateContext) {
        stateMachine = stateContext;
        super.enter(stateContext);
    }
}
