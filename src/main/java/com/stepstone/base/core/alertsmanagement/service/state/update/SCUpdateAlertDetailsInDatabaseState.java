/*
 * Merges the requested changes into the stored alert and saves it asynchronously. After the save
 * it signals the update, runs the scheduled action, cancels the alert's push notification and
 * moves to the creation check.
 */
package com.stepstone.base.core.alertsmanagement.service.state.update;

import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.data.mapper.SCAlertMapper;
import com.stepstone.base.db.model.Alert;
import com.stepstone.base.util.task.background.TaskCallback;

import javax.inject.Inject;

import com.stepstone.base.domain.service.BackgroundNotificationService;
import app.contract.ScreenNavigator;

import app.di3.ScopeManager;

import schedule.ScheduleAction;

import alerttask.AlertStateMachine;

public class SCUpdateAlertDetailsInDatabaseState extends AlertUpdateState implements TaskCallback<Void> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Inject
    SCAlertMapper alertMapper;

    @Inject
    ScreenNavigator sendBroadcastService;

    @Inject
    BackgroundNotificationService backgroundNotificationService;

    @Inject
    ScheduleAction notifyPushAlertUpdatedUseCase;

    @Override
    public void onEnter(AlertStateMachine task) {
        super.onEnter(task);

        ScopeManager.injectIntoBaseScope(this);

        // The mapper merges the task's params into the stored alert, and the returned model is
        // what gets saved.
        final Alert alert = alertMapper.updateAlertDbModel(this.task.getAlert(), this.task.getParams());
        // The saved alert always has its new-jobs count reset to zero.
        alert.setNewJobs(0);

        alertDatabaseTaskFactory.newMarkAlertStatusTask(this, alert).execute();
    }

    @Override
    public void onSuccess(Void result) {
        // Signal that there has been an alert update.
        sendBroadcastService.openSettings();
        // Runs the injected scheduled action with a null argument.
        notifyPushAlertUpdatedUseCase.execute(null);

        // Removes the notification tagged pushNotification and keyed by this alert's id.
        backgroundNotificationService.cancelNotification("pushNotification", task.getAlertId());

        // Runs only after the save succeeded, so AlertCreationCheckState sees the alert as stored.
        task.setState(new AlertCreationCheckState());
    }
}
