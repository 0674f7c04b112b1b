/*
 * Runs the database task built by newClearAlertsTask. When that task succeeds, it calls openUrl on
 * the ScreenNavigator with the "com.stepstone.base.ALERTS_PAUSED" string. It is entered after a
 * device registration failure or error, or after the pause request fails.
 */
package com.stepstone.base.core.alertsmanagement.service.state.pause;

import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.util.task.background.TaskCallback;

import javax.inject.Inject;

import app.contract.ScreenNavigator;
import app.di3.ScopeManager;
import task.PauseAlertsTask;

/**
 * Failure path of pausing: marks the alerts being paused as pause-failed, broadcasts the paused
 * action, then ends as failed.
 */
public class SCMarkPauseFailedState extends SCPauseStateBase implements TaskCallback<Void> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;
    @Inject
    ScreenNavigator sendBroadcastService;

    @Override
    public void enter(final PauseAlertsTask context) {
        super.enter(context);
        ScopeManager.injectIntoBaseScope(this);
        alertDatabaseTaskFactory.newClearAlertsTask(this).execute();
    }

    @Override
    public void onSuccess(Void v) {
        // This is the same string the success path passes. Whatever reacts to it gets the same
        // value whether the pause succeeded or failed.
        sendBroadcastService.openUrl("com.stepstone.base.ALERTS_PAUSED");
        context.transitionTo(new SCPauseFailedFinalState());
    }
}
