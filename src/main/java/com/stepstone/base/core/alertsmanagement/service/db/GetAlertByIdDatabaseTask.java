/*
 * Database task that looks up one alert by its id through the alert DAO's queryForId.
 */
package com.stepstone.base.core.alertsmanagement.service.db;

import java.sql.SQLException;
import com.stepstone.base.db.model.Alert;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

public class GetAlertByIdDatabaseTask extends SCDatabaseTask<Alert> {

    private final String alertId;

    public GetAlertByIdDatabaseTask(TaskCallback<Alert> executionListener, String alertId) {
        super(executionListener);
        this.alertId = alertId;
    }

    @Override
    public Alert compute() throws SQLException {
        // The alert the DAO returns for this id becomes the task's result, typed as Alert.
        return databaseHelper.getAlertDao().queryForId(alertId);
    }

}
