/*
 * Database task that calls markPauseFailed on the alert DAO and returns no result.
 */
package com.stepstone.base.core.alertsmanagement.service.db;

import java.sql.SQLException;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

public class ResetAlertsDatabaseTask extends SCDatabaseTask<Void> {

    public ResetAlertsDatabaseTask(TaskCallback<Void> executionListener) {
        super(executionListener);
    }

    @Override
    public Void compute() throws SQLException {
        databaseHelper.getAlertDao().markPauseFailed();
        return null;
    }

}
