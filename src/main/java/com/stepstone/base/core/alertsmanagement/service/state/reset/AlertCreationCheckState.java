package com.stepstone.base.core.alertsmanagement.service.state.reset;

import com.stepstone.base.db.model.RemoteSyncStatus;

import task.ResetJobCountTask;

/**
 * Chooses whether to skip the reset based on the alert's remote sync status.
 */
public class AlertCreationCheckState extends ResetBaseState {

  // An alert that was never created remotely has nothing to reset.
  @Override public void onEnter(ResetJobCountTask task) {
    super.onEnter(task);
    // Assumes SCReadFromDatabaseState has already set the alert; otherwise getAlert is read before
    // it is assigned.
    if (task.getAlert().getStatus() == RemoteSyncStatus.CREATION_FAILED) {
      task.transitionTo(new FinishResetState());
    } else {
      task.transitionTo(new SCCancelAlertNotificationState());
    }
  }
}
