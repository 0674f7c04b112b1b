package com.stepstone.feature.alerts.service.state.pause;

import com.stepstone.base.core.alertsmanagement.service.state.pause.SCPauseStateBase;

import error.AppException;
import task.PauseAlertsTask;

/**
 * Base of the older pause states: a state of the pause machine (PauseAlertsTask) that does its
 * work in start, once the task is held in context. A failed request ends in onFailure.
 */
public abstract class BasePauseAlertState extends SCPauseStateBase {

    @Override
    public void enter(PauseAlertsTask stateContext) {
        super.enter(stateContext);
        start(stateContext);
    }

    public void start(PauseAlertsTask context) {
    }

    public void onError(AppException exception) {
        deliver(exception);
    }

    @Override
    protected void onErrorComplete() {
        onFailure();
    }

    protected void onFailure() {
    }
}
