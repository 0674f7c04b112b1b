/*
 * Decides whether a new alert may be created by comparing the stored alert count with the
 * configured maximum as a database task. The Boolean result is then turned into a listener call:
 * onLimitReached, onCreateAlert or onError.
 */
package com.stepstone.base.util.task.background.alert;

import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

import javax.inject.Inject;

import app.data.repository.ConfigRepository;

public class SCCheckAlertLimitTask extends SCDatabaseTask<Boolean> {

    @Inject
    ConfigRepository configRepository;

    public SCCheckAlertLimitTask(AlertLimitListener callback) {
        super(new AlertLimitCallback(callback));
    }

    @Override
    public Boolean compute() throws java.sql.SQLException {
        return isLimitReached();
    }

    public boolean isLimitReached() throws java.sql.SQLException {
        // The limit is reached when the count equals or exceeds the maximum: with a maximum of 10,
        // 9 stored alerts allow another alert and 10 do not.
        return databaseHelper.getAlertDao().countAll() >= configRepository.getMaxAlerts();
    }

    private static class AlertLimitCallback implements TaskCallback<Boolean> {
        private AlertLimitListener callback;

        public AlertLimitCallback(AlertLimitListener callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(Boolean limitReached) {
            if (limitReached) {
                callback.onLimitReached();
            } else {
                callback.onCreateAlert();
            }
        }

        @Override
        public void onError(Throwable throwable) {
            callback.onError(throwable);
        }
    }
}
