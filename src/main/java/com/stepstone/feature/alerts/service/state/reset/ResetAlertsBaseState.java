package com.stepstone.feature.alerts.service.state.reset;

import com.stepstone.base.core.alertsmanagement.service.state.reset.ResetBaseState;

import error.AppException;
import task.ResetJobCountTask;

/**
 * Base of the older job-count reset states: a state of the reset machine (ResetJobCountTask) that
 * does its work in start, once the task is held in stateContext. A failed request ends in
 * onFailure.
 */
public abstract class ResetAlertsBaseState extends ResetBaseState {

    @Override
    public void enter(ResetJobCountTask stateContext) {
        super.enter(stateContext);
        start(stateContext);
    }

    public void start(ResetJobCountTask stateContext) {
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
