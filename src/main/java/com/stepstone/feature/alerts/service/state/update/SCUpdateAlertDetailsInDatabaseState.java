/*
 * Copies the fetched alert details into the stored alert and saves it on a background task. Once
 * the save completes, it sends a broadcast, shows a background notification and moves to the state
 * that reports the changed new-jobs total.
 */
package com.stepstone.feature.alerts.service.state.update;

import com.stepstone.base.data.mapper.SCAlertMapper;
import com.stepstone.base.db.model.Alert;
import com.stepstone.base.domain.service.BackgroundNotificationService;
import app.contract.ScreenNavigator;
import com.stepstone.base.util.injection.Injector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;
import com.stepstone.feature.alerts.service.db.factory.SCAlertDatabaseTaskFactory;
import alerttask.AlertStateMachine;

import javax.inject.Inject;

public class SCUpdateAlertDetailsInDatabaseState extends BaseUpdateState implements BackgroundTaskCallback<Void> {

  @Inject SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;
  @Inject ScreenNavigator sendBroadcastService;
  @Inject SCAlertMapper alertMapper;
  @Inject BackgroundNotificationService backgroundNotificationService;

  @Override public void onEnter(AlertStateMachine context) {
    super.onEnter(context);
    Injector.inject(this);
    // The context's alert object is changed in place: the mapper writes the details into it, and
    // its new-jobs count is reset to 0 before the save.
    Alert alert = this.context.getAlert();
    alertMapper.mapTo(alert, this.context.getAlertDetails());
    alert.setNewJobsCount(0);
    // This object is the task callback, so the remaining steps run only in onTaskComplete, after
    // the database write finishes.
    alertDatabaseTaskFactory.updateAlertInDatabaseTask(this, alert)
        .execute();
  }

  @Override public void onTaskComplete(Void data) {
    // The order is the broadcast, then the notification keyed by the context's alert id, and last
    // the move to the next state.
    sendBroadcastService.sendBroadcast();
    backgroundNotificationService.show("pushNotification", context.getAlertId());
    ((AlertStateMachine) context).setState(new SCNotifyNewJobsSumChangedState());
  }
}
