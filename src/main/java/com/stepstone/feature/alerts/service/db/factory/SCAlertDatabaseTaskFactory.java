/*
 * Stateless singleton that builds the alert database tasks used by the alert creation states. Each
 * method wraps its arguments in a new task object and returns it unstarted; the caller calls
 * start(), and the task reports back through the callback it was built with. The callback's type
 * parameter shows what each task delivers: nothing, a list of alerts, an integer, or a single
 * alert.
 */
package com.stepstone.feature.alerts.service.db.factory;

import com.stepstone.base.db.model.Alert;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;
import com.stepstone.base.core.alertsmanagement.service.db.SaveAlertDatabaseTask;
import com.stepstone.base.core.alertsmanagement.service.db.UpdateAlertIdTask;
import com.stepstone.base.core.alertsmanagement.service.db.AlertIdTask;
import com.stepstone.base.core.alertsmanagement.service.db.DeleteAlertDatabaseTask;
import com.stepstone.base.core.alertsmanagement.service.db.DeleteAlertsDatabaseTask;
import com.stepstone.base.core.alertsmanagement.service.db.GetAlertCountDatabaseTask;
import com.stepstone.base.core.alertsmanagement.service.db.GetAlertsDatabaseTask;
import com.stepstone.base.core.alertsmanagement.service.db.CountAlertsTask;
import com.stepstone.base.core.alertsmanagement.service.db.ResetAlertsDatabaseTask;
import com.stepstone.base.core.alertsmanagement.service.db.LoadAlertsTask;
import com.stepstone.feature.alerts.service.db.SCResetAlertJobCountDatabaseTask;
import com.stepstone.base.core.alertsmanagement.service.db.GetAlertByIdDatabaseTask;
import com.stepstone.base.core.alertsmanagement.service.db.UpdateAlertDatabaseTask;

import java.util.List;

import javax.inject.Singleton;

/**
 * Holds no fields, so sharing one instance across all states cannot leak data between calls.
 */
@Singleton
public class SCAlertDatabaseTaskFactory {

    /**
     * Returns a new ResetAlertsDatabaseTask on every call; no task object is shared between
     * callers.
     */
    public ResetAlertsDatabaseTask createAlertTask(final BackgroundTaskCallback<Void> callback) {
        return new ResetAlertsDatabaseTask(callback);
    }

    public CountAlertsTask markSyncedTask(final BackgroundTaskCallback<Void> callback) {
        return new CountAlertsTask(callback);
    }

    public LoadAlertsTask fetchAlertsTask(final BackgroundTaskCallback<Void> callback) {
        return new LoadAlertsTask(callback);
    }

    /**
     * Builds a GetAlertsDatabaseTask, whose callback receives a List of Alert.
     */
    public GetAlertsDatabaseTask fetchAlertsCountTask(final BackgroundTaskCallback<List<Alert>> callback) {
        return new GetAlertsDatabaseTask(callback);
    }

    /**
     * Builds a GetAlertCountDatabaseTask, whose callback receives an Integer.
     */
    public GetAlertCountDatabaseTask fetchAlertIdTask(final BackgroundTaskCallback<Integer> callback) {
        return new GetAlertCountDatabaseTask(callback);
    }

    public DeleteAlertsDatabaseTask deleteAlertsTask(final BackgroundTaskCallback<Void> callback) {
        return new DeleteAlertsDatabaseTask(callback);
    }

    public AlertIdTask createLocalAlertTask(final BackgroundTaskCallback<Void> callback, final String alertId) {
        return new AlertIdTask(callback, alertId);
    }

    /**
     * Builds a GetAlertByIdDatabaseTask for the given local id. SCReadLocalAlertFromDatabaseState
     * uses it and receives the loaded Alert in onTaskComplete.
     */
    public GetAlertByIdDatabaseTask updateAlertIdTask(final BackgroundTaskCallback<Alert> callback, final String localAlertId) {
        return new GetAlertByIdDatabaseTask(callback, localAlertId);
    }

    /**
     * The returned SCResetAlertJobCountDatabaseTask reads the clock itself when it executes, not
     * when it is built here.
     */
    public SCResetAlertJobCountDatabaseTask resetAlertJobCountTask(final BackgroundTaskCallback<Void> callback, final String alertId) {
        return new SCResetAlertJobCountDatabaseTask(callback, alertId);
    }

    public DeleteAlertDatabaseTask deleteAlertTask(final BackgroundTaskCallback<Void> callback, final String alertId) {
        return new DeleteAlertDatabaseTask(callback, alertId);
    }

    /**
     * Used by SCCreateAlertInDatabaseState to store a new alert whose status has just been set to
     * CREATING.
     */
    public SaveAlertDatabaseTask createAlertInDatabaseTask(final BackgroundTaskCallback<Void> callback, final Alert alert) {
        return new SaveAlertDatabaseTask(callback, alert);
    }

    /**
     * Used by both mark-creation states to persist the alert after its status changes to SYNCED or
     * CREATION_FAILED.
     */
    public UpdateAlertDatabaseTask updateAlertInDatabaseTask(final BackgroundTaskCallback<Void> callback, final Alert alert) {
        return new UpdateAlertDatabaseTask(callback, alert);
    }

    /**
     * Builds an UpdateAlertIdTask from the alert and a local alert id.
     */
    public UpdateAlertIdTask createAlertWithIdTask(final BackgroundTaskCallback<Void> callback, final Alert alert, String localAlertId) {
        return new UpdateAlertIdTask(callback, alert, localAlertId);
    }
}
