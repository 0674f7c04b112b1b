/*
 * Builds the alert database tasks that the alert-creation states use. Each method wraps its
 * arguments in a new task object and returns it without running it, so the caller must call
 * execute() itself, as the states do. The factory keeps no state, so one singleton instance can
 * serve every caller. Each task reports back through the TaskCallback it was given, and the
 * callback's type argument shows what result arrives: an Alert, a list of alerts, an Integer count
 * or nothing.
 */
package com.stepstone.base.core.alertsmanagement.service.db.factory;

import com.stepstone.base.core.alertsmanagement.service.db.AlertIdTask;
import com.stepstone.base.core.alertsmanagement.service.db.CountAlertsTask;
import com.stepstone.base.core.alertsmanagement.service.db.DeleteAlertDatabaseTask;
import com.stepstone.base.core.alertsmanagement.service.db.DeleteAlertsDatabaseTask;
import com.stepstone.base.core.alertsmanagement.service.db.GetAlertByIdDatabaseTask;
import com.stepstone.base.core.alertsmanagement.service.db.GetAlertCountDatabaseTask;
import com.stepstone.base.core.alertsmanagement.service.db.GetAlertsDatabaseTask;
import com.stepstone.base.core.alertsmanagement.service.db.LoadAlertsTask;
import com.stepstone.base.core.alertsmanagement.service.db.ResetAlertsDatabaseTask;
import com.stepstone.base.core.alertsmanagement.service.db.SaveAlertDatabaseTask;
import com.stepstone.base.core.alertsmanagement.service.db.SCResetAlertJobCountDatabaseTask;
import com.stepstone.base.core.alertsmanagement.service.db.UpdateAlertDatabaseTask;
import com.stepstone.base.core.alertsmanagement.service.db.UpdateAlertIdTask;
import com.stepstone.base.db.model.Alert;
import com.stepstone.base.util.task.background.TaskCallback;

import java.util.List;

import javax.inject.Singleton;

@Singleton
public class SCAlertDatabaseTaskFactory {

    public SaveAlertDatabaseTask newSaveAlertTask(TaskCallback<Void> callback, Alert alert) {
        return new SaveAlertDatabaseTask(callback, alert);
    }

    public AlertIdTask newAlertIdTask(TaskCallback<Void> callback, String alertId) {
        return new AlertIdTask(callback, alertId);
    }

    public ResetAlertsDatabaseTask newClearAlertsTask(TaskCallback<Void> callback) {
        return new ResetAlertsDatabaseTask(callback);
    }

    public CountAlertsTask newCountAlertsTask(TaskCallback<Void> callback) {
        return new CountAlertsTask(callback);
    }

    public LoadAlertsTask newLoadAlertsTask(TaskCallback<Void> callback) {
        return new LoadAlertsTask(callback);
    }

    /**
     * The callback of this task receives the stored Alert for alertId;
     * SCReadLocalAlertFromDatabaseState uses it to load an alert that already exists.
     */
    public GetAlertByIdDatabaseTask newReadAlertTask(TaskCallback<Alert> callback, String alertId) {
        return new GetAlertByIdDatabaseTask(callback, alertId);
    }

    /**
     * The returned GetAlertsDatabaseTask takes no alert argument and passes a List<Alert> to its
     * callback.
     */
    public GetAlertsDatabaseTask newSaveAlertListTask(TaskCallback<List<Alert>> callback) {
        return new GetAlertsDatabaseTask(callback);
    }

    /**
     * The returned GetAlertCountDatabaseTask takes no count argument and passes an Integer to its
     * callback.
     */
    public GetAlertCountDatabaseTask newUpdateAlertCountTask(TaskCallback<Integer> callback) {
        return new GetAlertCountDatabaseTask(callback);
    }

    public SCResetAlertJobCountDatabaseTask newResetAlertJobCountTask(TaskCallback<Void> callback, String alertId) {
        return new SCResetAlertJobCountDatabaseTask(callback, alertId);
    }

    public DeleteAlertDatabaseTask newUnpauseAlertsForCountryTask(TaskCallback<Void> callback, String countryCode) {
        return new DeleteAlertDatabaseTask(callback, countryCode);
    }

    /**
     * SCMarkCreationSuccessfulState and SCMarkCreationFailedState call this after they set the
     * alert's status in memory, so the stored record gets the new status.
     */
    public UpdateAlertDatabaseTask newMarkAlertStatusTask(TaskCallback<Void> callback, Alert alert) {
        return new UpdateAlertDatabaseTask(callback, alert);
    }

    public UpdateAlertIdTask newUpdateAlertIdTask(TaskCallback<Void> callback, Alert alert, String alertId) {
        return new UpdateAlertIdTask(callback, alert, alertId);
    }

    public DeleteAlertsDatabaseTask newSyncAlertsTask(TaskCallback<Void> callback) {
        return new DeleteAlertsDatabaseTask(callback);
    }
}
