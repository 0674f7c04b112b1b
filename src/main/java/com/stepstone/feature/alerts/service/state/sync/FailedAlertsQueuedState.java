package com.stepstone.feature.alerts.service.state.sync;

import task.SyncFailedTask;

/**
 * End of the older sync flow once every failed alert is queued again: reports success to the
 * task's connector.
 */
public class FailedAlertsQueuedState extends SyncAlertState {

    @Override
    public void onEnter(SyncFailedTask task) {
        super.onEnter(task);
        task.getConnector().taskSucceeded(task);
    }
}
