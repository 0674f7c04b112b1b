package com.stepstone.feature.alerts.service.state.reset;

import task.ResetJobCountTask;

/**
 * End of the older reset flow when nothing more is to be done for the alert: reports success to the task's connector.
 */
public class AlertsIdleState extends ResetAlertsBaseState {

    @Override
    public void start(ResetJobCountTask stateContext) {
        super.start(stateContext);
        this.stateContext.getConnector().taskSucceeded(this.stateContext);
    }
}
