/*
 * Resets the stored job count for the reset task's alert id through a background database task.
 * When that task finishes, it sends the alerts-changed broadcast through the injected
 * ScreenNavigator. It then moves the task to SCNotifyNewJobsSumChangedState, which posts an
 * AlertsCountEvent.
 */
package com.stepstone.feature.alerts.service.state.reset;

import com.stepstone.base.util.task.background.BackgroundTaskCallback;
import com.stepstone.base.util.injection.Injector;
import app.contract.ScreenNavigator;
import task.ResetJobCountTask;
import com.stepstone.feature.alerts.service.db.factory.SCAlertDatabaseTaskFactory;

import javax.inject.Inject;

public class SCResetAlertJobCountInDatabaseState extends ResetAlertsBaseState implements
    BackgroundTaskCallback<Void> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    /**
     * sendAlertsChangedBroadcast is the only call made on this ScreenNavigator.
     */
    @Inject
    ScreenNavigator sendBroadcastService;

    @Override
    public void start(ResetJobCountTask stateContext) {
        super.start(stateContext);
        Injector.inject(this);
        alertDatabaseTaskFactory.resetAlertJobCountTask(this, this.stateContext.getAlertId()).execute();
    }

    @Override
    public void onResult(Void result) {
        // The broadcast goes out only after the database task reports back, so receivers react
        // after the reset has been written.
        sendBroadcastService.sendAlertsChangedBroadcast();
        stateContext.setState(new SCNotifyNewJobsSumChangedState());
    }
}
