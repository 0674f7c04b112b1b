/*
 * Ends an unpause run as a success by reporting the task to its connector on entry.
 */
package com.stepstone.base.core.alertsmanagement.service.state.unpause;

import task.UnpauseAlertsTask;

public class UnpauseFinishState extends UnpauseBaseState {

  @Override public void onEnter(UnpauseAlertsTask task) {
    super.onEnter(task);
    task.getConnector().taskSucceeded(task);
  }
}
