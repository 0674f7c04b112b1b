/*
 * Resumes creation of an alert that is already stored locally. It loads the alert by the task's
 * alert id and rebuilds the task's alert data from it. It then hands the loaded alert to
 * SCCreateAlertInDatabaseState, which saves it again as CREATING.
 */
package com.stepstone.feature.alerts.service.state.create;

import com.stepstone.base.data.mapper.SCAlertMapper;
import com.stepstone.base.db.model.Alert;
import com.stepstone.base.util.injection.Injector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;
import com.stepstone.feature.alerts.service.db.factory.SCAlertDatabaseTaskFactory;
import alerttask.CreateAlertTask;

import javax.inject.Inject;

public class SCReadLocalAlertFromDatabaseState extends CreateAlertState implements BackgroundTaskCallback<Alert> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Inject
    SCAlertMapper alertMapper;

    @Override
    public void onTaskComplete(final Alert alert) {
        // Alert data is restored before the state change, so later states read data that matches
        // the loaded alert.
        task.setAlertData(alertMapper.toAlertData(alert));

        ((CreateAlertTask) task).setState(new SCCreateAlertInDatabaseState(alert));
    }

    @Override
    public void onEnter(final CreateAlertTask createAlertTask) {
        super.onEnter(createAlertTask);

        Injector.inject(this);

        // Completion arrives in onTaskComplete with the Alert found for this id.
        alertDatabaseTaskFactory.updateAlertIdTask(this, task.getAlertId()).start();


    }


}
