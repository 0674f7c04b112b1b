/*
 * Terminal success state of the pause flow. It reports the task as succeeded to the task's
 * connector and makes no further transition.
 */
package com.stepstone.base.core.alertsmanagement.service.state.pause;

import task.PauseAlertsTask;

public class SCPauseSucceededFinalState extends SCPauseStateBase {

    @Override
    public void enter(final PauseAlertsTask context) {
        super.enter(context);
        this.context.getConnector().taskSucceeded(this.context);
    }
}
