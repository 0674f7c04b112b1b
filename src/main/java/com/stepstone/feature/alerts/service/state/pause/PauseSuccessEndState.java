package com.stepstone.feature.alerts.service.state.pause;

import task.PauseAlertsTask;

/**
 * End of the older pause flow when the alerts are paused: reports success to the task's connector.
 */
public class PauseSuccessEndState extends BasePauseAlertState {

    @Override
    public void start(PauseAlertsTask context) {
        super.start(context);
        this.context.getConnector().taskSucceeded(this.context);
    }
}
