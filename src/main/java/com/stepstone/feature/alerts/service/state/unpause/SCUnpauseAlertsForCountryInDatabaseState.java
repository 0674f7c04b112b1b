/*
 * Unpause step. On entry it runs a database task for the task's country. When that task finishes,
 * it sends the alerts-changed broadcast and moves the task to AlertsUnpausedState.
 */
package com.stepstone.feature.alerts.service.state.unpause;

import app.contract.ScreenNavigator;
import com.stepstone.base.util.injection.Injector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;
import com.stepstone.feature.alerts.service.db.factory.SCAlertDatabaseTaskFactory;
import task.UnpauseAlertsTask;

import javax.inject.Inject;

public class SCUnpauseAlertsForCountryInDatabaseState
    extends UnpauseAlertState
    implements BackgroundTaskCallback<Void>
{
    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    /**
     * Typed as ScreenNavigator; only its sendAlertsChangedBroadcast is used here.
     */
    @Inject
    ScreenNavigator sendBroadcastService;

    @Override
    public void enter(final UnpauseAlertsTask task)
    {
        super.enter(task);
        Injector.inject(this);

        // The country is read from this.task once super.enter has run. handleResult is called back
        // when the task finishes.
        alertDatabaseTaskFactory.deleteAlertTask(this, this.task.getCountry()).execute();
    }

    @Override
    public void handleResult(final Void result)
    {
        // Listeners are told before the machine leaves this state.
        sendBroadcastService.sendAlertsChangedBroadcast();
        task.setState(new AlertsUnpausedState());
    }
}
