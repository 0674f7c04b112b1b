package com.stepstone.base.core.alertsmanagement.service.db;

import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

public class ResetAlertsDatabaseTask extends SCDatabaseTask<Void> {

    public ResetAlertsDatabaseTask(TaskCallback<Void> executionListener) {
        super(executionListener);
    }

    @Override
    public Void runInBackground() {
        // Calls markPauseFailed on every alert row, whatever the class name suggests.
        databaseHelper.getAlertDao().markPauseFailed();
        return null;
    }

}
