/*
 * Database task that writes one alert through the DAO's createOrUpdate, which covers both new and
 * existing rows.
 */
package com.stepstone.base.core.alertsmanagement.service.db;

import java.sql.SQLException;
import com.stepstone.base.db.model.Alert;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

public class SaveAlertDatabaseTask extends SCDatabaseTask<Void> {

    private final Alert alert;

    public SaveAlertDatabaseTask(TaskCallback<Void> executedListener, Alert alert) {
        super(executedListener);
        this.alert = alert;
    }

    @Override
    public Void compute() throws SQLException {
        databaseHelper.getAlertDao().createOrUpdate(alert);
        return null;
    }

}
