/*
 * Runs updateAlertIdTask for the reset task's alert id. When that task returns an Alert, the Alert
 * is stored on the reset task and the task switches to AlertsIdleState. The Alert is stored first,
 * so it is already set when AlertsIdleState takes over.
 */
package com.stepstone.feature.alerts.service.state.reset;

import com.stepstone.base.db.model.Alert;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;
import com.stepstone.base.util.injection.Injector;
import task.ResetJobCountTask;
import com.stepstone.feature.alerts.service.db.factory.SCAlertDatabaseTaskFactory;

import javax.inject.Inject;

public class SCReadFromDatabaseState extends ResetAlertsBaseState implements
    BackgroundTaskCallback<Alert> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Override
    public void start(ResetJobCountTask stateContext) {
        super.start(stateContext);
        // Must run before the next line, which uses the injected alertDatabaseTaskFactory.
        Injector.inject(this);
        alertDatabaseTaskFactory.updateAlertIdTask(this, this.stateContext.getAlertId()).execute();
    }

    @Override
    public void onResult(Alert alert) {
        stateContext.setAlert(alert);
        stateContext.setState(new AlertsIdleState());
    }
}
