/*
 * Ends a reset run as a success by reporting the task to its connector on entry.
 */
package com.stepstone.base.core.alertsmanagement.service.state.reset;

import task.ResetJobCountTask;

public class FinishResetState extends ResetBaseState {

  @Override public void onEnter(ResetJobCountTask task) {
    super.onEnter(task);
    task.getConnector().taskSucceeded(task);
  }
}
