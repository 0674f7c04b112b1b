/*
 * Runs the database task returned by fetchAlertIdTask. When it delivers an Integer, that value is
 * posted in an AlertsCountEvent on the event bus, and the reset task moves to
 * AlertsResetDoneState. Posting comes first, so the event is already on the bus when the state
 * changes.
 */
package com.stepstone.feature.alerts.service.state.reset;

import com.stepstone.base.common.event.AlertsCountEvent;
import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;
import com.stepstone.base.util.injection.Injector;
import task.ResetJobCountTask;
import com.stepstone.feature.alerts.service.db.factory.SCAlertDatabaseTaskFactory;

import javax.inject.Inject;

public class SCNotifyNewJobsSumChangedState extends ResetAlertsBaseState
    implements BackgroundTaskCallback<Integer> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Inject
    SCEventBusProvider eventBusProvider;

    @Override
    public void start(ResetJobCountTask stateContext) {
        super.start(stateContext);
        // Both injected fields are used later, alertDatabaseTaskFactory on the next line and
        // eventBusProvider in onResult, so injection must come first.
        Injector.inject(this);
        alertDatabaseTaskFactory.fetchAlertIdTask(this).execute();
    }

    @Override
    public void onResult(Integer sum) {
        // The Integer from the task goes into the event unchanged.
        eventBusProvider.getEventBus().post(new AlertsCountEvent(sum));
        stateContext.setState(new AlertsResetDoneState());
    }
}
