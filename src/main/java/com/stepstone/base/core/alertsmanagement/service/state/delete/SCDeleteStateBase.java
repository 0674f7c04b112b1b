/*
 * Common base for the delete states. It keeps the DeleteAlertTask passed to enter, so callbacks
 * that arrive later can read the alert and call transitionTo.
 */
package com.stepstone.base.core.alertsmanagement.service.state.delete;

import ui.statemachine.BaseErrorStatePresenter;
import task.DeleteAlertTask;

public abstract class SCDeleteStateBase extends BaseErrorStatePresenter<DeleteAlertTask> {

    protected DeleteAlertTask context;

    @Override
    public void enter(DeleteAlertTask stateContext) {
        // Assigned first, so subclasses reading this.context after super.enter see the task passed
        // to this call.
        context = stateContext;
        super.enter(stateContext);
    }
}
