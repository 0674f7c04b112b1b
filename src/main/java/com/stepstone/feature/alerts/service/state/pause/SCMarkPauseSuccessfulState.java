/*
 * Pause-flow success step. start executes the database task from markSyncedTask with this state as
 * its callback. onResult sends the ALERTS_PAUSED action through ScreenNavigator and then moves the
 * task to PauseSuccessEndState.
 */
package com.stepstone.feature.alerts.service.state.pause;

import app.contract.ScreenNavigator;
import com.stepstone.base.util.injection.Injector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;
import task.PauseAlertsTask;
import com.stepstone.feature.alerts.service.db.factory.SCAlertDatabaseTaskFactory;

import javax.inject.Inject;

public class SCMarkPauseSuccessfulState extends BasePauseAlertState implements BackgroundTaskCallback<Void> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Inject
    ScreenNavigator sendBroadcastService;

    @Override
    public void start(PauseAlertsTask alertContext) {
        super.start(alertContext);

        Injector.inject(this);
        // start does nothing further; the state change happens only once the task calls back into
        // onResult.
        alertDatabaseTaskFactory.markSyncedTask(this).execute();
    }

    @Override
    public void onResult(Void aVoid) {
        sendBroadcastService.send("com.stepstone.base.ALERTS_PAUSED");
        ((PauseAlertsTask) context).setState(new PauseSuccessEndState());
    }
}
