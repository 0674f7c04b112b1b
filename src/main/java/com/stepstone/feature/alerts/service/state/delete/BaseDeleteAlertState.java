package com.stepstone.feature.alerts.service.state.delete;

import com.stepstone.base.core.alertsmanagement.service.state.delete.SCDeleteStateBase;

import error.AppException;
import task.DeleteAlertTask;

/**
 * Base of the older delete states: a state of the delete machine (DeleteAlertTask) that does its
 * work in start, once the task is held in context. A failed request ends in onRequestFailed.
 */
public abstract class BaseDeleteAlertState extends SCDeleteStateBase {

    @Override
    public void enter(DeleteAlertTask stateContext) {
        super.enter(stateContext);
        start(stateContext);
    }

    public void start(DeleteAlertTask context) {
    }

    public void onError(AppException exception) {
        deliver(exception);
    }

    @Override
    protected void onErrorComplete() {
        onRequestFailed();
    }

    protected void onRequestFailed() {
    }
}
