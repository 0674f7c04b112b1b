/*
 * Update step that reads an integer from the database in the background and posts it on the event
 * bus as an AlertsCountEvent. It then hands the task to AlertCreationCheckState.
 */
package com.stepstone.feature.alerts.service.state.update;

import com.stepstone.base.common.event.AlertsCountEvent;
import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.util.injection.Injector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;
import com.stepstone.feature.alerts.service.db.factory.SCAlertDatabaseTaskFactory;
import alerttask.AlertStateMachine;

import javax.inject.Inject;
import com.stepstone.base.core.alertsmanagement.service.state.update.AlertCreationCheckState;

public class SCNotifyNewJobsSumChangedState
    extends UpdateAlertState
    implements BackgroundTaskCallback<Integer>
{
    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Inject
    SCEventBusProvider eventBusProvider;

    @Override
    public void enter(AlertStateMachine task)
    {
        super.enter(task);

        Injector.inject(this);
        // The Integer this task yields comes back through handleResult. The state stays put until
        // then.
        alertDatabaseTaskFactory.fetchAlertIdTask(this).execute();
    }

    @Override
    public void handleResult(Integer result)
    {
        // Posting comes before setState, so the count is sent out before AlertCreationCheckState
        // takes over.
        eventBusProvider.getEventBus().post(new AlertsCountEvent(result));
        task.setState(new AlertCreationCheckState());
    }
}
