/*
 * Saves a prepared alert locally with status CREATING, then records it on the state machine, calls
 * openSettings on the navigator, runs the push-update action with a null argument and moves on to
 * device registration. An alert with a null frequency skips the database write but still follows
 * the same completion steps. The save task calls back into onSuccess, which runs the shared
 * completion.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create;

import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.db.model.Alert;
import com.stepstone.base.db.model.RemoteSyncStatus;
import com.stepstone.base.util.task.background.TaskCallback;

import javax.inject.Inject;

import app.contract.ScreenNavigator;
import app.di3.ScopeManager;
import schedule.ScheduleAction;
import alerttask.CreateAlertTask;

public class SCCreateAlertInDatabaseState extends SCCreateAlertBaseState implements TaskCallback<Void> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Inject
    ScreenNavigator sendBroadcastService;

    @Inject
    ScheduleAction notifyPushAlertUpdatedUseCase;

    private Alert alert;

    public SCCreateAlertInDatabaseState(Alert alert) {
        this.alert = alert;
    }

    @Override
    public void onEnter(CreateAlertTask fm) {
        super.onEnter(fm);
        // Injection runs after super.onEnter, and the injected fields stay null until this line,
        // so nothing above it may use them.
        ScopeManager.injectIntoBaseScope(this);

        alert.setStatus(RemoteSyncStatus.CREATING);
        if (alert.getFrequency() != null)
            alertDatabaseTaskFactory.newSaveAlertTask(this, alert).execute();
        else
            completeCreation();
    }

    private void completeCreation() {
        stateMachine.setLocalAlert(alert);
        sendBroadcastService.openSettings();
        notifyPushAlertUpdatedUseCase.execute(null);
        stateMachine.setState(new SCRegisterDeviceIfNeededState());
    }

    @Override
    public void onSuccess(Void entity) {
        completeCreation();
    }
}
