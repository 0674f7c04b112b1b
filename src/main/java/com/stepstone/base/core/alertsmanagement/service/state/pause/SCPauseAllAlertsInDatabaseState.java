/*
 * Local step ahead of the network part of pausing. It runs the database task built by
 * newLoadAlertsTask. When that task succeeds, it calls openSettings on the ScreenNavigator, runs
 * the ScheduleAction with a null argument and moves to SCUpdateAlertsStatusState. The pause
 * request to the server comes only later, after SCUpdateAlertsStatusState and device registration.
 */
package com.stepstone.base.core.alertsmanagement.service.state.pause;

import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.util.task.background.TaskCallback;

import javax.inject.Inject;

import app.contract.ScreenNavigator;
import app.di3.ScopeManager;
import schedule.ScheduleAction;
import task.PauseAlertsTask;

public class SCPauseAllAlertsInDatabaseState extends SCPauseStateBase implements TaskCallback<Void> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;
    @Inject
    ScreenNavigator sendBroadcastService;
    @Inject
    ScheduleAction notifyPushAlertUpdatedUseCase;

    @Override
    public void enter(final PauseAlertsTask context) {
        super.enter(context);
        ScopeManager.injectIntoBaseScope(this);
        alertDatabaseTaskFactory.newLoadAlertsTask(this).execute();
    }

    @Override
    public void onSuccess(Void v) {
        // Both calls come before the transition, so they happen even if the later server request
        // fails.
        sendBroadcastService.openSettings();
        notifyPushAlertUpdatedUseCase.execute(null);
        context.transitionTo(new SCUpdateAlertsStatusState());
    }
}
