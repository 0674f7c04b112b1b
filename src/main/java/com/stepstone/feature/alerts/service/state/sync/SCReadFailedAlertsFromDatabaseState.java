/*
 * Step of the failed-alert sync flow. On entry it injects its fields and starts a background
 * database task. The list of alerts that task returns comes back to handleResult, which hands each
 * alert to the alert service binder for a retry of its failed action and then moves the task to
 * FailedAlertsQueuedState.
 */
package com.stepstone.feature.alerts.service.state.sync;

import com.stepstone.base.data.mapper.SCAlertMapper;
import com.stepstone.base.db.model.Alert;
import com.stepstone.base.util.injection.Injector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;
import com.stepstone.feature.alerts.service.SCAlertService;
import com.stepstone.feature.alerts.service.db.factory.SCAlertDatabaseTaskFactory;
import task.SyncFailedTask;

import java.util.List;

import javax.inject.Inject;

/**
 * Asks the alert service to retry the create, update and delete actions that failed
 * for the alerts stored in the database.
 */

public class SCReadFailedAlertsFromDatabaseState
    extends SyncAlertState
    implements BackgroundTaskCallback<List<Alert>>
{
    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Inject
    SCAlertMapper alertMapper;

    public SCReadFailedAlertsFromDatabaseState()
    {
    }

    @Override
    public void enter(SyncFailedTask task)
    {
        super.enter(task);
        Injector.inject(this);

        // This state is the task's callback, so results arrive in handleResult; the task's state
        // changes only there.
        alertDatabaseTaskFactory.fetchAlertsCountTask(this).execute();
    }

    @Override
    public void handleResult(List<Alert> result)
    {
        SCAlertService.AlertBinder serviceBinder = task.getService().getBinder();
        for (Alert alert : result)
        {
            // Alerts without a query are skipped and stay in the database as they are.
            if (alert.getQuery() != null)
            {
                // Statuses other than the four listed fall through with no call. A null status
                // would throw NullPointerException here, as switching on a null enum does.
                switch (alert.getStatus())
                {
                    case CREATION_FAILED:
                    {
                        serviceBinder.saveLocalAlert(alert.getId());
                        break;
                    }
                    case DELETION_FAILED:
                    {
                        serviceBinder.deleteAlert(alert.getId());
                        break;
                    }
                    case UPDATE_FAILED:
                    // Both statuses resend the whole mapped model, so a failed pause is retried as
                    // a replace of the alert.
                    case PAUSE_FAILED:
                    {
                        serviceBinder.replaceAlert(alert.getId(), alertMapper.toAlertModel(alert));
                        break;
                    }
                }
            }
        }

        // Reached after the loop even for an empty list, so the move on never depends on any alert
        // being retried.
        task.setState(new FailedAlertsQueuedState());
    }
}
