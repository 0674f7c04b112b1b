/*
 * Success path of pausing, entered after the server accepts the pause request. It runs the
 * database task built by newCountAlertsTask. Once that task succeeds, it calls openUrl with
 * "com.stepstone.base.ALERTS_PAUSED" and ends in SCPauseSucceededFinalState.
 */
package com.stepstone.base.core.alertsmanagement.service.state.pause;

import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.util.task.background.TaskCallback;

import javax.inject.Inject;

import app.contract.ScreenNavigator;
import app.di3.ScopeManager;
import task.PauseAlertsTask;

public class SCMarkPauseSuccessfulState extends SCPauseStateBase implements TaskCallback<Void> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;
    @Inject
    ScreenNavigator sendBroadcastService;

    @Override
    public void enter(final PauseAlertsTask context) {
        super.enter(context);
        ScopeManager.injectIntoBaseScope(this);
        alertDatabaseTaskFactory.newCountAlertsTask(this).execute();
    }

    @Override
    public void onSuccess(Void v) {
        // The openUrl call waits for the database task, so it happens only after that task reports
        // success.
        sendBroadcastService.openUrl("com.stepstone.base.ALERTS_PAUSED");
        context.transitionTo(new SCPauseSucceededFinalState());
    }
}
