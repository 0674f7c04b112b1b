/*
 * Wraps one built notification with its id and an optional worker completer. post shows the
 * notification and settles the completer with success, or with failure when the system rejects the
 * post.
 */
package com.melvarel.sdk;

import android.app.Notification;
import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.ListenableWorker;

/**
 * Posts one built notification and completes the worker that asked for it.
 */
class NotificationTask {
    /**
     * Posting again under the same id replaces the notification already shown with it.
     */
    final int notificationId;
    private final Notification notification;
    private final CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer;

    NotificationTask(int notificationId, Notification notification,
                     CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer) {
        this.notificationId = notificationId;
        this.notification = notification;
        this.completer = completer;
    }

    @SuppressWarnings("MissingPermission")
    void post(Context context) {
        try {
            NotificationManagerCompat.from(context).notify(notificationId, notification);
            if (completer != null) completer.set(ListenableWorker.Result.success());
        } catch (RuntimeException e) {
            Logger.error("SM_SDK", "Notification could not be posted", e);
            if (completer != null) completer.set(ListenableWorker.Result.failure());
        }
    }

    @Override
    public String toString() {
        return "SMNotification#" + notificationId;
    }
}
