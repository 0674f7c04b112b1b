/*
 * A sync step that loads stored alerts through a database task that returns a list. For each alert
 * that has a frequency, it asks the connector to retry the remote call that matches the alert's
 * failed status. It then ends the sync as a success.
 */
package com.stepstone.base.core.alertsmanagement.service.state.sync;

import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.data.mapper.SCAlertMapper;
import com.stepstone.base.db.model.Alert;
import com.stepstone.base.util.task.background.TaskCallback;

import app.di3.ScopeManager;

import java.util.List;

import javax.inject.Inject;

import task.SyncFailedTask;

public class SCReadFailedAlertsFromDatabaseState extends SyncBaseState implements TaskCallback<List<Alert>> {

  @Inject SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;
  @Inject SCAlertMapper alertMapper;

  @Override public void onEnter(SyncFailedTask task) {
    super.onEnter(task);
    ScopeManager.injectIntoBaseScope(this);
    loadFailedAlerts();
  }

  private void loadFailedAlerts() {
    alertDatabaseTaskFactory.newSaveAlertListTask(this).execute();
  }

  // Retries the remote operation that failed for each alert.
  @Override public void onSuccess(List<Alert> dbAlerts) {
    for (Alert alert : dbAlerts) {
      // Alerts without a frequency are skipped whatever their status.
      if (alert.getFrequency() != null) {
        switch (alert.getStatus()) {
          case CREATION_FAILED:
            // A failed creation is retried from the stored row, using only the alert id.
            task.getConnector().createFromDatabase(alert.getAlertId());
            break;
          case UPDATE_FAILED:
          // Pause failures are retried the same way as update failures, as a full update with the
          // alert mapped to its API form.
          case PAUSE_FAILED:
            task.getConnector().updateAlertApi(alert.getAlertId(), alertMapper.dbModelToAlertApi(alert));
            break;
          case DELETION_FAILED:
            task.getConnector().deleteAlert(alert.getAlertId());
            break;
          // Other statuses need no retry and are left alone.
          default:
            break;
        }
      }
    }
    // The sync finishes right after the loop, and this also happens for an empty list.
    task.transitionTo(new SyncFinishState());
  }
}
