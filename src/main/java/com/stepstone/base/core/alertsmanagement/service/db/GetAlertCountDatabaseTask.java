/*
 * Database task whose Integer result is whatever countNewJobs on the alert DAO returns.
 */
package com.stepstone.base.core.alertsmanagement.service.db;

import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

import java.sql.SQLException;

public class GetAlertCountDatabaseTask extends SCDatabaseTask<Integer> {

    public GetAlertCountDatabaseTask(TaskCallback<Integer> executedListener) {
        super(executedListener);
    }

    @Override
    public Integer compute() throws SQLException {
        return databaseHelper.getAlertDao().countNewJobs();
    }

}
