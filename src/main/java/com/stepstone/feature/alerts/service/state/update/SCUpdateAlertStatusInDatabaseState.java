/*
 * Marks the stored alert as UPDATING before the server update begins. onEnter sets this status on
 * the context's alert and saves it in a background task. When the save completes, the machine
 * moves to the state that registers the device if needed.
 */
package com.stepstone.feature.alerts.service.state.update;

import com.stepstone.base.db.model.Alert;
import com.stepstone.base.db.model.RemoteSyncStatus;
import com.stepstone.base.util.injection.Injector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;
import com.stepstone.feature.alerts.service.db.factory.SCAlertDatabaseTaskFactory;
import alerttask.AlertStateMachine;

import javax.inject.Inject;

public class SCUpdateAlertStatusInDatabaseState extends BaseUpdateState implements BackgroundTaskCallback<Void> {

  @Inject SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

  @Override public void onEnter(AlertStateMachine context) {
    super.onEnter(context);
    Injector.inject(this);
    Alert alert = this.context.getAlert();
    alert.setStatus(RemoteSyncStatus.UPDATING);
    alertDatabaseTaskFactory.updateAlertInDatabaseTask(this, alert)
        .execute();
  }

  /**
   * The next state is entered only after the write completes, so the UPDATING status is already
   * stored when the later steps run.
   */
  @Override public void onTaskComplete(Void data) {
    ((AlertStateMachine) context).setState(new SCRegisterDeviceIfNeededState());
  }
}
