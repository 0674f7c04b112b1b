/*
 * Common base for the pause states. It keeps the PauseAlertsTask passed to enter, so callbacks
 * that arrive later can call transitionTo on it.
 */
package com.stepstone.base.core.alertsmanagement.service.state.pause;

import ui.statemachine.BaseErrorStatePresenter;
import task.PauseAlertsTask;

public abstract class SCPauseStateBase extends BaseErrorStatePresenter<PauseAlertsTask> {

    protected PauseAlertsTask context;

    @Override
    public void enter(PauseAlertsTask stateContext) {
        // Assigned first, so subclasses using this.context after super.enter see the task passed
        // to this call.
        context = stateContext;
        super.enter(stateContext);
    }
}
