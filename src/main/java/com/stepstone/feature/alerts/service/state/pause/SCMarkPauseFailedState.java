/*
 * Pause-flow failure step. start executes the database task from createAlertTask with this state
 * as its callback. onResult sends the ALERTS_PAUSED action through the injected ScreenNavigator
 * and then moves the task to PauseFailedEndState.
 */
package com.stepstone.feature.alerts.service.state.pause;

import app.contract.ScreenNavigator;
import com.stepstone.base.util.injection.Injector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;
import task.PauseAlertsTask;
import com.stepstone.feature.alerts.service.db.factory.SCAlertDatabaseTaskFactory;

import javax.inject.Inject;

public class SCMarkPauseFailedState extends BasePauseAlertState implements BackgroundTaskCallback<Void> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Inject
    ScreenNavigator sendBroadcastService;

    @Override
    public void start(PauseAlertsTask alertContext) {
        super.start(alertContext);

        Injector.inject(this);

        alertDatabaseTaskFactory.createAlertTask(this).execute();
    }

    @Override
    public void onResult(Void aVoid) {
        // This failure path sends the same action string that SCMarkPauseSuccessfulState sends.
        sendBroadcastService.send("com.stepstone.base.ALERTS_PAUSED");
        ((PauseAlertsTask) context).setState(new PauseFailedEndState());
    }
}
