/*
 * Loads one Alert by its id through the injected database helper's alert DAO, as a Callable. A
 * SQLException is logged and rethrown to whoever invoked call.
 */
package com.stepstone.base.util.fcm.multipleoffers.step;

import timber.log.Timber;

import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.Alert;

import java.sql.SQLException;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public class SCGetAlertFromDatabaseStep extends AbstractStep implements Callable<Alert> {

    @Inject
    SCDatabaseHelper databaseHelper;
    private String alertId;

    public SCGetAlertFromDatabaseStep(String alertId) {
        this.alertId = alertId;
    }

    @Override
    public Alert call() throws SQLException {
        // Runs on whatever thread invokes call; the log line records which one.
        Timber.d("Getting alert from DB in thread: %s", Thread.currentThread().toString());
        try {
            return databaseHelper.getAlertDao().queryForId(alertId);
        } catch (SQLException exception) {
            Timber.d("cannot fetch alert : %s", exception.getLocalizedMessage());
            throw exception;
        }
    }
}
