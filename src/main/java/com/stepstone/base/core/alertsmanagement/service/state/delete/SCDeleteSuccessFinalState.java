/*
 * Terminal success state of the delete flow. It reports the task as succeeded to the task's
 * connector and makes no further transition.
 */
package com.stepstone.base.core.alertsmanagement.service.state.delete;

import task.DeleteAlertTask;

public class SCDeleteSuccessFinalState extends SCDeleteStateBase {

    @Override
    public void enter(final DeleteAlertTask context) {
        super.enter(context);
        this.context.getConnector().taskSucceeded(this.context);
    }

}
