/*
 * Marks the alert as DELETING in the database before any network work starts. Once the write
 * succeeds, it calls openSettings on the ScreenNavigator, runs the ScheduleAction with a null
 * argument and moves on to device registration. Because the status is set on the task's own Alert
 * object, later states see DELETING. A registration or request failure later overwrites it with
 * DELETION_FAILED.
 */
package com.stepstone.base.core.alertsmanagement.service.state.delete;

import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.db.model.Alert;
import com.stepstone.base.db.model.RemoteSyncStatus;
import com.stepstone.base.util.task.background.TaskCallback;

import javax.inject.Inject;

import app.contract.ScreenNavigator;
import app.di3.ScopeManager;
import schedule.ScheduleAction;
import task.DeleteAlertTask;

public class SCMarkDeleteInProgressState extends SCDeleteStateBase implements TaskCallback<Void> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;
    @Inject
    ScreenNavigator sendBroadcastService;
    @Inject
    ScheduleAction notifyPushAlertUpdatedUseCase;

    @Override
    public void enter(final DeleteAlertTask context) {
        super.enter(context);
        ScopeManager.injectIntoBaseScope(this);
        Alert alert = this.context.getAlert();
        alert.setStatus(RemoteSyncStatus.DELETING);
        alertDatabaseTaskFactory.newMarkAlertStatusTask(this, alert).execute();
    }

    @Override
    public void onSuccess(Void result) {
        sendBroadcastService.openSettings();
        notifyPushAlertUpdatedUseCase.execute(null);
        // This resolves to the delete package's SCRegisterDeviceIfNeededState. The pause package
        // has a class with the same name.
        context.transitionTo(new SCRegisterDeviceIfNeededState());
    }
}
