/*
 * Terminal failure state of the delete flow. It reports the task as failed to the task's connector
 * and makes no further transition.
 */
package com.stepstone.base.core.alertsmanagement.service.state.delete;

import task.DeleteAlertTask;

public class SCDeleteFailedFinalState extends SCDeleteStateBase {

    @Override
    public void enter(final DeleteAlertTask context) {
        super.enter(context);
        this.context.getConnector().taskFailed(this.context);
    }
}
