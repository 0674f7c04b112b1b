package com.stepstone.feature.alerts.service.state.delete;

import task.DeleteAlertTask;

/**
 * End of the older delete flow when the delete failed: reports failure to the task's connector.
 */
public class AlertDeleteErrorState extends BaseDeleteAlertState {

    @Override
    public void start(DeleteAlertTask context) {
        super.start(context);
        this.context.getConnector().taskFailed(this.context);
    }
}
