package com.stepstone.feature.alerts.service.state.delete;

import task.DeleteAlertTask;

/**
 * End of the older delete flow when the alert is deleted: reports success to the task's connector.
 */
public class AlertDeleteDoneState extends BaseDeleteAlertState {

    @Override
    public void start(DeleteAlertTask context) {
        super.start(context);
        this.context.getConnector().taskSucceeded(this.context);
    }
}
