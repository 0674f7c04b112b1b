/*
 * Resets the stored job count of one alert by passing the alert id given at construction and the
 * current time from the injected date provider to the alert DAO. The work runs in execute and
 * returns nothing.
 */
package com.stepstone.feature.alerts.service.db;

import com.stepstone.base.core.common.os.SCDateProvider;
import app.attachment.AlertDao;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;
import com.stepstone.base.util.task.background.SCDatabaseTask;

import javax.inject.Inject;

public class SCResetAlertJobCountDatabaseTask extends SCDatabaseTask<Void> {

    private final String alertId;
    /**
     * Set by the member injector and not by the constructor, so it stays null until injection has
     * run.
     */
    @Inject
    SCDateProvider dateProvider;

    public SCResetAlertJobCountDatabaseTask(final BackgroundTaskCallback<Void> callback, final String alertId) {
        super(callback);
        this.alertId = alertId;
    }

    @Override
    public Void execute() throws Exception {
        final AlertDao database = databaseHelper.getAlertDao();

        final long now = dateProvider.currentTimeMillis();

        database.resetJobCount(alertId, now);

        return null;
    }
}
