package com.stepstone.base.core.alertsmanagement.service.db;

import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

import java.sql.SQLException;

/**
 * Marks the alerts whose pause is in progress as synced again once the server has paused them.
 */
public class CountAlertsTask extends SCDatabaseTask<Void> {

    public CountAlertsTask(TaskCallback<Void> executionListener) {
        super(executionListener);
    }

    @Override
    public Void compute() throws SQLException {
        databaseHelper.getAlertDao().markResumed();
        return null;
    }
}
