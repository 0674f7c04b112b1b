/*
 * Database task that writes an alert with createOrUpdate, then updates the search keyword held by
 * that alert.
 */
package com.stepstone.base.core.alertsmanagement.service.db;

import java.sql.SQLException;
import com.stepstone.base.db.model.Alert;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

public class UpdateAlertDatabaseTask extends SCDatabaseTask<Void> {

    private final Alert alert;

    public UpdateAlertDatabaseTask(TaskCallback<Void> executedListener, Alert alert) {
        super(executedListener);
        this.alert = alert;
    }

    @Override
    public Void compute() throws SQLException {
        databaseHelper.getAlertDao().createOrUpdate(alert);
        // Runs only after the alert write returns; if the alert write throws, the keyword update
        // is skipped.
        databaseHelper.getSearchKeywordDao().update(alert.getWhat());
        return null;
    }

}
