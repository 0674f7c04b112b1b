/*
 * Pause-flow step that works on the local store. start executes the task from fetchAlertsTask with
 * this state as its callback. onResult announces a changed alert count in two ways, through
 * ScreenNavigator's sendAlertsCountUpdate and with an AlertsCountEvent on the event bus, and then
 * moves the task to SCUpdateAlertsStatusState.
 */
package com.stepstone.feature.alerts.service.state.pause;

import com.stepstone.base.common.event.AlertsCountEvent;
import com.stepstone.base.common.event.SCEventBusProvider;
import app.contract.ScreenNavigator;
import com.stepstone.base.util.injection.Injector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;
import task.PauseAlertsTask;
import com.stepstone.feature.alerts.service.db.factory.SCAlertDatabaseTaskFactory;

import javax.inject.Inject;

public class SCPauseAllAlertsInDatabaseState extends BasePauseAlertState implements BackgroundTaskCallback<Void> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Inject
    ScreenNavigator sendBroadcastService;

    @Inject
    SCEventBusProvider eventBusProvider;

    @Override
    public void start(PauseAlertsTask alertContext) {
        super.start(alertContext);
        // The database task factory, the navigator and the event bus are all used only after this
        // injection call.
        Injector.inject(this);
        alertDatabaseTaskFactory.fetchAlertsTask(this).execute();
    }

    @Override
    public void onResult(Void aVoid) {
        sendBroadcastService.sendAlertsCountUpdate();
        // The count posted is the fixed value 0; the Void result carries no number that could be
        // posted instead.
        eventBusProvider.getBus().post(new AlertsCountEvent(0));

        ((PauseAlertsTask) context).setState(new SCUpdateAlertsStatusState());
    }
}
