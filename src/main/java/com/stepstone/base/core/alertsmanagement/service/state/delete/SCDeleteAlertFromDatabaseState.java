/*
 * Removes the alert from the local database with the task built by newAlertIdTask for the task's
 * alert id. When that task reports success, it calls openSettings on the ScreenNavigator, runs the
 * ScheduleAction with a null argument and ends in the delete-success final state. It is reached
 * directly for alerts whose creation failed, and after a successful server delete for all others.
 */
package com.stepstone.base.core.alertsmanagement.service.state.delete;

import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.util.task.background.TaskCallback;

import javax.inject.Inject;

import app.contract.ScreenNavigator;
import app.di3.ScopeManager;
import schedule.ScheduleAction;
import task.DeleteAlertTask;

public class SCDeleteAlertFromDatabaseState extends SCDeleteStateBase implements TaskCallback<Void> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;
    @Inject
    ScreenNavigator sendBroadcastService;
    @Inject
    ScheduleAction notifyPushAlertUpdatedUseCase;

    @Override
    public void enter(DeleteAlertTask context) {
        super.enter(context);
        ScopeManager.injectIntoBaseScope(this);
        // enter returns once the task is started. The flow continues only when the task calls back
        // into onSuccess.
        alertDatabaseTaskFactory.newAlertIdTask(this, this.context.getAlertId()).execute();
    }

    @Override
    public void onSuccess(Void alert) {
        sendBroadcastService.openSettings();
        notifyPushAlertUpdatedUseCase.execute(null);
        context.transitionTo(new SCDeleteSuccessFinalState());
    }
}
