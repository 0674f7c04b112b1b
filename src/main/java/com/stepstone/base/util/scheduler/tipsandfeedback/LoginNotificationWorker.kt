/*
 * Runs the login tip notification as a WorkManager job: the worker checks shouldShow on
 * LogInNotification and, if that passes, asks the notification util to show it. The nested Factory
 * keeps the injected util and builds one worker per request from the context and parameters that
 * WorkManager passes in.
 */
package com.stepstone.base.util.scheduler.tipsandfeedback

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.worker.WorkerFactory
import app.log.Logger
import toothpick.InjectConstructor

class LoginNotificationWorker internal constructor(context: Context,
                              workerParameters: WorkerParameters,
                              private val tipsAndFeedbackNotificationUtil: TipsAndFeedbackNotificationUtil) : Worker(
    context,
    workerParameters) {

    private val notificationType = TipsAndFeedbackNotification.LogInNotification

    override fun doWork(): Result {
        Logger.log("%s running task", notificationType.workName)
        // No preference flag or analytics event is written here, and success is returned whether
        // or not anything was shown.
        if (notificationType.shouldShow()) {
            tipsAndFeedbackNotificationUtil.showNotification(notificationType)
        }
        return Result.success()
    }

    @InjectConstructor
    class Factory internal constructor(
        private val tipsAndFeedbackNotificationUtil: TipsAndFeedbackNotificationUtil
    ) : WorkerFactory {
        override fun createWorker(
            appContext: Context,
            params: WorkerParameters
        ): ListenableWorker {
            return LoginNotificationWorker(appContext, params, tipsAndFeedbackNotificationUtil)
        }
    }
}
