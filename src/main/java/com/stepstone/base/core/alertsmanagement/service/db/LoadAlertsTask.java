/*
 * Database task with no input besides its callback; compute makes one alert DAO call and yields no
 * value.
 */
package com.stepstone.base.core.alertsmanagement.service.db;

import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

import java.sql.SQLException;

/**
 * Pauses every stored alert and clears its new job count.
 */
public class LoadAlertsTask extends SCDatabaseTask<Void> {

    public LoadAlertsTask(TaskCallback<Void> executionListener) {
        super(executionListener);
    }

    @Override
    public Void compute() throws SQLException {
        // The pausing and the clearing both happen in this one DAO call, so compute has no steps
        // of its own to order.
        databaseHelper.getAlertDao().pauseAllAndClearJobs();
        return null;
    }
}
