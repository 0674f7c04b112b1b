package com.stepstone.base.core.alertsmanagement.service.db;

import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

public class DeleteAlertDatabaseTask extends SCDatabaseTask<Void> {

    private final String alertId;

    public DeleteAlertDatabaseTask(TaskCallback<Void> executionListener, String alertId) {
        super(executionListener);
        this.alertId = alertId;
    }

    @Override
    public Void runInBackground() {
        // This calls resumeCountry for the id; no row is removed in this method.
        databaseHelper.getAlertDao().resumeCountry(alertId);
        return null;
    }

}
