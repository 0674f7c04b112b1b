/*
 * Database task that calls the alert DAO's resumeCountry with the stored alert id and gives no
 * result.
 */
package com.stepstone.base.core.alertsmanagement.service.db;

import java.sql.SQLException;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

public class DeleteAlertDatabaseTask extends SCDatabaseTask<Void> {

    private final String alertId;

    public DeleteAlertDatabaseTask(TaskCallback<Void> executionListener, String alertId) {
        super(executionListener);
        this.alertId = alertId;
    }

    @Override
    public Void compute() throws SQLException {
        databaseHelper.getAlertDao().resumeCountry(alertId);
        // Void tasks can only return null; the callback's result carries no value.
        return null;
    }

}
