package com.stepstone.feature.alerts.service.state.update;

import com.stepstone.base.core.alertsmanagement.service.state.update.AlertUpdateState;

import alerttask.AlertStateMachine;
import error.AppException;

/**
 * Base of the older update states that work in onEnter: a state of the update machine
 * (AlertStateMachine), held in context. A failed request ends in handleFailure.
 */
public abstract class BaseUpdateState extends AlertUpdateState {

    protected AlertStateMachine context;

    @Override
    public void enter(AlertStateMachine stateContext) {
        context = stateContext;
        super.enter(stateContext);
    }

    public void onError(AppException exception) {
        deliver(exception);
    }

    @Override
    protected void onErrorComplete() {
        handleFailure();
    }

    protected void handleFailure() {
    }
}
