package com.stepstone.feature.alerts.service.db.factory;

import com.stepstone.base.db.model.Alert;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;
import com.stepstone.feature.alerts.service.db.SCCreateAlertDatabaseTask;
import com.stepstone.feature.alerts.service.db.SCCreateAlertWithIdDatabaseTask;
import com.stepstone.feature.alerts.service.db.SCCreateLocalAlertDatabaseTask;
import com.stepstone.feature.alerts.service.db.SCDeleteAlertDatabaseTask;
import com.stepstone.feature.alerts.service.db.SCDeleteAlertsDatabaseTask;
import com.stepstone.feature.alerts.service.db.SCFetchAlertCountDatabaseTask;
import com.stepstone.feature.alerts.service.db.SCFetchAlertIdsDatabaseTask;
import com.stepstone.feature.alerts.service.db.SCFetchAlertsCountDatabaseTask;
import com.stepstone.feature.alerts.service.db.SCFetchAlertsDatabaseTask;
import com.stepstone.feature.alerts.service.db.SCMarkAlertSyncedDatabaseTask;
import com.stepstone.feature.alerts.service.db.SCResetAlertJobCountDatabaseTask;
import com.stepstone.feature.alerts.service.db.SCUpdateAlertIdDatabaseTask;
import com.stepstone.feature.alerts.service.db.SCUpdateAlertInDatabaseTask;

import java.util.List;

import javax.inject.Singleton;

/**
 * One shared instance is enough because the factory holds no state. Every method just builds a
 * new, not yet started task.
 */
@Singleton
public class SCAlertDatabaseTaskFactory {

    /**
     * Each call returns a new task that the caller must start. Tasks are not reused.
     */
    public SCFetchAlertsDatabaseTask createAlertTask(final BackgroundTaskCallback<Void> callback) {
        return new SCFetchAlertsDatabaseTask(callback);
    }

    /**
     * The method names and the returned task types differ here and in the next few methods.
     * Callers get the type in the signature, not the one the name suggests.
     */
    public SCFetchAlertsCountDatabaseTask markSyncedTask(final BackgroundTaskCallback<Void> callback) {
        return new SCFetchAlertsCountDatabaseTask(callback);
    }

    public SCMarkAlertSyncedDatabaseTask fetchAlertsTask(final BackgroundTaskCallback<Void> callback) {
        return new SCMarkAlertSyncedDatabaseTask(callback);
    }

    public SCFetchAlertIdsDatabaseTask fetchAlertsCountTask(final BackgroundTaskCallback<List<Alert>> callback) {
        return new SCFetchAlertIdsDatabaseTask(callback);
    }

    public SCFetchAlertCountDatabaseTask fetchAlertIdTask(final BackgroundTaskCallback<Integer> callback) {
        return new SCFetchAlertCountDatabaseTask(callback);
    }

    public SCDeleteAlertsDatabaseTask deleteAlertsTask(final BackgroundTaskCallback<Void> callback) {
        return new SCDeleteAlertsDatabaseTask(callback);
    }

    /**
     * alertId is passed through unchecked. A null or unknown id reaches the task unchanged.
     */
    public SCCreateLocalAlertDatabaseTask createLocalAlertTask(final BackgroundTaskCallback<Void> callback, final String alertId) {
        return new SCCreateLocalAlertDatabaseTask(callback, alertId);
    }

    /**
     * The callback receives the Alert produced by the task. SCReadLocalAlertFromDatabaseState
     * relies on this.
     */
    public SCUpdateAlertIdDatabaseTask updateAlertIdTask(final BackgroundTaskCallback<Alert> callback, final String localAlertId) {
        return new SCUpdateAlertIdDatabaseTask(callback, localAlertId);
    }

    /**
     * Used to clear an alert's job count. The reset time is taken when the task executes.
     */
    public SCResetAlertJobCountDatabaseTask resetAlertJobCountTask(final BackgroundTaskCallback<Void> callback, final String alertId) {
        return new SCResetAlertJobCountDatabaseTask(callback, alertId);
    }

    public SCDeleteAlertDatabaseTask deleteAlertTask(final BackgroundTaskCallback<Void> callback, final String alertId) {
        return new SCDeleteAlertDatabaseTask(callback, alertId);
    }

    public SCCreateAlertDatabaseTask createAlertInDatabaseTask(final BackgroundTaskCallback<Void> callback, final Alert alert) {
        return new SCCreateAlertDatabaseTask(callback, alert);
    }

    public SCUpdateAlertInDatabaseTask updateAlertInDatabaseTask(final BackgroundTaskCallback<Void> callback, final Alert alert) {
        return new SCUpdateAlertInDatabaseTask(callback, alert);
    }

    /**
     * Takes both the alert and a separate local id, so a stored local alert can be matched to the
     * given one.
     */
    public SCCreateAlertWithIdDatabaseTask createAlertWithIdTask(final BackgroundTaskCallback<Void> callback, final Alert alert, String localAlertId) {
        return new SCCreateAlertWithIdDatabaseTask(callback, alert, localAlertId);
    }
}
