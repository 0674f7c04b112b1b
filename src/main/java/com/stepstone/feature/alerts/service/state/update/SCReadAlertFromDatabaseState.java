/*
 * Update step that loads the stored Alert for the task's alert id in a background database task.
 * It then hands the result to SCCompareOldAndNewAlertState.
 */
package com.stepstone.feature.alerts.service.state.update;

import com.stepstone.base.db.model.Alert;
import com.stepstone.base.util.injection.Injector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;
import com.stepstone.feature.alerts.service.db.factory.SCAlertDatabaseTaskFactory;
import alerttask.AlertStateMachine;

import javax.inject.Inject;

public class SCReadAlertFromDatabaseState
    extends UpdateAlertState
    implements BackgroundTaskCallback<Alert>
{
    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Override
    public void enter(AlertStateMachine task)
    {
        super.enter(task);
        Injector.inject(this);

        // The id comes from this.task, set by super.enter; the loaded Alert arrives in
        // handleResult.
        alertDatabaseTaskFactory.updateAlertIdTask(this, this.task.getAlertId()).execute();
    }

    @Override
    public void handleResult(Alert result)
    {
        // Must come before the state change, because SCCompareOldAndNewAlertState reads the alert
        // with getAlert as soon as it is entered.
        task.setAlert(result);
        task.setState(new SCCompareOldAndNewAlertState());
    }
}
