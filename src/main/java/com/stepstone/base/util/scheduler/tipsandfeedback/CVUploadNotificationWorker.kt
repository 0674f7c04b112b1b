/*
 * Runs as a WorkManager background job that shows the CV upload tip notification when that
 * notification's own check allows it. The nested Factory holds the injected notification utility
 * and passes it, with the app context and work parameters, into each new worker.
 */
package com.stepstone.base.util.scheduler.tipsandfeedback

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotification.CvUploadNotification
import app.log.Logger
import toothpick.InjectConstructor
import app.worker.WorkerFactory

class CVUploadNotificationWorker internal constructor(
    context: Context,
    workerParameters: WorkerParameters,
    private val tipsAndFeedbackNotificationUtil: TipsAndFeedbackNotificationUtil
) : Worker(
    context,
    workerParameters
) {
    @InjectConstructor
    class Factory internal constructor(private val tipsAndFeedbackNotificationUtil: TipsAndFeedbackNotificationUtil) : WorkerFactory {
        override fun createWorker(appContext: Context, params: WorkerParameters): ListenableWorker {
            return CVUploadNotificationWorker(
                appContext,
                params,
                tipsAndFeedbackNotificationUtil
            )
        }
    }

    /**
     * The notification type is fixed, so every run of this worker checks and shows only the CV
     * upload notification.
     */
    private val notificationType = CvUploadNotification

    override fun doWork(): Result {
        Logger.debug("%s running task", notificationType.workName)
        // The check runs again on every execution, so a scheduled run can finish without showing
        // anything.
        if (notificationType.shouldShow()) {
            tipsAndFeedbackNotificationUtil.showNotification(notificationType)
        }
        // Success is returned whether or not a notification was shown.
        return Result.success()
    }
}
