/*
 * Database task that stores the current time as the last interaction of one alert, by calling the
 * alert DAO's updateLastInteraction with the alert id.
 */
package com.stepstone.base.core.alertsmanagement.service.db;

import java.sql.SQLException;
import app.attachment.AlertDao;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

import javax.inject.Inject;

public class SCResetAlertJobCountDatabaseTask extends SCDatabaseTask<Void> {

    /**
     * Not set by the constructor, so it must already be assigned when compute runs.
     */
    @Inject
    SCDateProvider dateProvider;

    private final String alertId;

    public SCResetAlertJobCountDatabaseTask(TaskCallback<Void> executedListener, String alertId) {
        super(executedListener);
        this.alertId = alertId;
    }

    @Override
    public Void compute() throws SQLException {
        AlertDao alertDao = databaseHelper.getAlertDao();

        // The time is read inside compute, when the task runs, and not when the task is created.
        long currentTimeMsec = dateProvider.getCurrentTime();
        alertDao.updateLastInteraction(alertId, currentTimeMsec);
        return null;
    }

}
