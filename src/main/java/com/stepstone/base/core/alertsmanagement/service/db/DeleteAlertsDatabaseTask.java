/*
 * Database task that calls pauseAll on the alert DAO, taking no arguments and returning no result.
 */
package com.stepstone.base.core.alertsmanagement.service.db;

import java.sql.SQLException;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

public class DeleteAlertsDatabaseTask extends SCDatabaseTask<Void> {

    public DeleteAlertsDatabaseTask(TaskCallback<Void> executionListener) {
        super(executionListener);
    }

    @Override
    public Void compute() throws SQLException {
        databaseHelper.getAlertDao().pauseAll();
        return null;
    }

}
