package com.stepstone.feature.alerts.service.state.reset;

import task.ResetJobCountTask;

/**
 * End of the older reset flow when the reset failed: reports failure to the task's connector.
 */
public class AlertsResetFailedState extends ResetAlertsBaseState {

    @Override
    public void start(ResetJobCountTask stateContext) {
        super.start(stateContext);
        this.stateContext.getConnector().taskFailed(this.stateContext);
    }
}
