package com.stepstone.feature.alerts.service.state.pause;

import task.PauseAlertsTask;

/**
 * End of the older pause flow when the pause failed: reports failure to the task's connector.
 */
public class PauseFailedEndState extends BasePauseAlertState {

    @Override
    public void start(PauseAlertsTask context) {
        super.start(context);
        this.context.getConnector().taskFailed(this.context);
    }
}
