/*
 * Shows a saved-jobs reminder as a WorkManager job, choosing between a single-job and a
 * multiple-jobs variant from a stored listing id, then resets that variant's stored state. The
 * nested Factory passes the injected notification util and preference storage to each worker it
 * creates.
 */
package com.stepstone.base.util.scheduler.tipsandfeedback

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.data.repository.PreferencesStorage
import app.worker.WorkerFactory
import app.log.Logger
import toothpick.InjectConstructor

class SavedJobsNotificationWorker internal constructor(context: Context,
                                  workerParameters: WorkerParameters,
                                  private val tipsAndFeedbackNotificationUtil: TipsAndFeedbackNotificationUtil,
                                  private val preferenceRepository: PreferencesStorage) : Worker(
    context,
    workerParameters) {

    override fun doWork(): Result {
        val mSavedListingsId = preferenceRepository.getString("listingIdOfSavedNewJob")
        // An empty stored id selects the multiple-jobs variant, and any non-empty id selects the
        // single-job variant.
        val notificationType = if (mSavedListingsId.isEmpty())
                    TipsAndFeedbackNotification.SavedJobsNotification.MultipleSavedJobsNotification
                 else {
                    TipsAndFeedbackNotification.SavedJobsNotification.SingleSavedJobNotification
                }
        Logger.log("%s running task", notificationType.workName)
        if (notificationType.shouldShow()) {
            tipsAndFeedbackNotificationUtil.showNotification(notificationType)
        }
        // The reset runs whether or not the notification was shown: the chosen variant's created
        // flag is set to false and saveListingId receives an empty string before success is
        // returned.
        preferenceRepository.setBoolean(notificationType.createdKey, false)
        notificationType.saveListingId("")
        return Result.success()
    }

    @InjectConstructor
    class Factory internal constructor(
        private val tipsAndFeedbackNotificationUtil: TipsAndFeedbackNotificationUtil,
        private val preferenceRepository: PreferencesStorage
    ) : WorkerFactory {
        override fun createWorker(
            appContext: Context,
            params: WorkerParameters
        ): ListenableWorker {
            return SavedJobsNotificationWorker(
                appContext,
                params,
                tipsAndFeedbackNotificationUtil,
                preferenceRepository
            )
        }
    }
}
