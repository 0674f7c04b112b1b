package com.stepstone.feature.alerts.service.state.unpause;

import task.UnpauseAlertsTask;

/**
 * End of the older unpause flow once the country's alerts are unpaused: reports success to the
 * task's connector.
 */
public class AlertsUnpausedState extends UnpauseAlertState {

    @Override
    public void onEnter(UnpauseAlertsTask task) {
        super.onEnter(task);
        task.getConnector().taskSucceeded(task);
    }
}
