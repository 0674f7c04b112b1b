/*
 * Ends a reset run as failed by reporting the task to its connector on entry.
 */
package com.stepstone.base.core.alertsmanagement.service.state.reset;

import task.ResetJobCountTask;

public class FailResetState extends ResetBaseState {

  @Override public void onEnter(ResetJobCountTask task) {
    super.onEnter(task);
    task.getConnector().taskFailed(task);
  }
}
