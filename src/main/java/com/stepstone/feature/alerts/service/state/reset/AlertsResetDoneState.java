package com.stepstone.feature.alerts.service.state.reset;

import task.ResetJobCountTask;

/**
 * End of the older reset flow when the job count is reset: reports success to the task's connector.
 */
public class AlertsResetDoneState extends ResetAlertsBaseState {

    @Override
    public void start(ResetJobCountTask stateContext) {
        super.start(stateContext);
        this.stateContext.getConnector().taskSucceeded(this.stateContext);
    }
}
