/*
 * Refreshes the alert count after a failed deletion. It runs the fetch task from the alert
 * database factory with this state as callback, posts the Integer result as an AlertsCountEvent on
 * the event bus, then moves the delete task to AlertDeleteErrorState.
 */
package com.stepstone.feature.alerts.service.state.delete;

import com.stepstone.base.common.event.AlertsCountEvent;
import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.util.injection.Injector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;
import com.stepstone.feature.alerts.service.db.factory.SCAlertDatabaseTaskFactory;
import task.DeleteAlertTask;

import javax.inject.Inject;

public class SCNotifyNewJobsSumChangedOnErrorState extends BaseDeleteAlertState implements BackgroundTaskCallback<Integer> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;
    @Inject
    SCEventBusProvider eventBusProvider;

    @Override
    public void start(DeleteAlertTask context) {
        super.start(context);
        Injector.inject(this);
        alertDatabaseTaskFactory.fetchAlertIdTask(this).execute();
    }

    @Override
    public void onTaskComplete(Integer result) {
        // The boxed count is unboxed with intValue; a result of 3, for example, posts
        // AlertsCountEvent(3) before the error end state is set.
        eventBusProvider.getEventBus().post(new AlertsCountEvent(result.intValue()));
        this.context.setState(new AlertDeleteErrorState());
    }
}
