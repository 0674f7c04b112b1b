/*
 * Terminal failure state of the pause flow. It reports the task as failed to the task's connector
 * and makes no further transition.
 */
package com.stepstone.base.core.alertsmanagement.service.state.pause;

import task.PauseAlertsTask;

public class SCPauseFailedFinalState extends SCPauseStateBase {

    @Override
    public void enter(final PauseAlertsTask context) {
        super.enter(context);
        this.context.getConnector().taskFailed(this.context);
    }
}
