/*
 * Database task that returns the list given by the alert DAO's findFailed, with no filter added
 * here.
 */
package com.stepstone.base.core.alertsmanagement.service.db;

import java.sql.SQLException;
import com.stepstone.base.db.model.Alert;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

import java.util.List;

public class GetAlertsDatabaseTask extends SCDatabaseTask<List<Alert>> {

    public GetAlertsDatabaseTask(TaskCallback<List<Alert>> executionListener) {
        super(executionListener);
    }

    @Override
    public List<Alert> compute() throws SQLException {
        return databaseHelper.getAlertDao().findFailed();
    }

}
