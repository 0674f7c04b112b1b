/*
 * Database task that deletes one alert through the alert DAO, using the id captured at
 * construction.
 */
package com.stepstone.base.core.alertsmanagement.service.db;

import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

import java.sql.SQLException;

/**
 * Removes the stored alert with the given id.
 */
public class AlertIdTask extends SCDatabaseTask<Void> {

    private final String alertId;

    public AlertIdTask(TaskCallback<Void> executionListener, String alertId) {
        super(executionListener);
        this.alertId = alertId;
    }

    @Override
    public Void compute() throws SQLException {
        // An SQLException from the DAO leaves compute, as its throws clause allows; nothing is
        // caught here.
        databaseHelper.getAlertDao().deleteById(alertId);
        return null;
    }
}
