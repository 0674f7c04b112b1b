package com.stepstone.feature.alerts.service.state.pause;

import com.stepstone.base.platform.service.BroadcastService;
import com.stepstone.base.util.injection.Injector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;
import com.stepstone.feature.alerts.service.context.AlertPauseStateContext;
import com.stepstone.feature.alerts.service.db.factory.SCAlertDatabaseTaskFactory;

import javax.inject.Inject;

/**
 * Pause step reached on failure; it runs a database task, then broadcasts before ending in the
 * failed end state.
 */
public class SCMarkPauseFailedState extends BasePauseAlertState implements BackgroundTaskCallback<Void> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Inject
    BroadcastService sendBroadcastService;

    @Override
    public void start(AlertPauseStateContext alertContext) {
        super.start(alertContext);

        // Must run before the factory field is used below.
        Injector.inject(this);

        alertDatabaseTaskFactory.createAlertTask(this).execute();
    }

    @Override
    public void onResult(Void aVoid) {
        sendBroadcastService.send("com.stepstone.base.ALERTS_PAUSED");
        ((AlertPauseStateContext) context).setState(new PauseFailedEndState());
    }
}
