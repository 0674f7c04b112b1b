/*
 * Ends a sync run as a success by reporting the task to its connector on entry.
 */
package com.stepstone.base.core.alertsmanagement.service.state.sync;

import task.SyncFailedTask;

public class SyncFinishState extends SyncBaseState {

  @Override public void onEnter(SyncFailedTask task) {
    super.onEnter(task);
    task.getConnector().taskSucceeded(task);
  }
}
