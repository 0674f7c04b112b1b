/*
 * Shows the job skills tip notification as a WorkManager job, records that it was created and
 * reports an analytics event. The nested Factory holds the injected notification util, tracker,
 * event factory and preference storage, and hands them to each new worker along with the context
 * and parameters that WorkManager supplies.
 */
package com.stepstone.base.util.scheduler.tipsandfeedback

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.data.repository.PreferencesStorage
import app.worker.WorkerFactory
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.factory.SCEventFactory
import app.log.Logger
import toothpick.InjectConstructor

class JobSkillsWorker internal constructor(context: Context,
                      workerParameters: WorkerParameters,
                      private val tipsAndFeedbackNotificationUtil: TipsAndFeedbackNotificationUtil,
                      private val trackerManager: SCTrackerManager,
                      private val eventFactory: SCEventFactory,
                      private val preferenceRepository: PreferencesStorage) : Worker(context, workerParameters) {

    /**
     * The worker is fixed to the JobSkillsNotification type; its workName, shouldShow and
     * createdKey drive everything doWork does.
     */
    private val notificationType = TipsAndFeedbackNotification.JobSkillsNotification

    override fun doWork(): Result {
        Logger.log("%s running task", notificationType.workName)
        // When shouldShow is false, nothing is shown, stored or tracked, yet the job still returns
        // success, so WorkManager does not retry it.
        if (notificationType.shouldShow()) {
            tipsAndFeedbackNotificationUtil.showNotification(notificationType)
            // The created flag is written only on the shown path, after showNotification has
            // returned, and the analytics event follows it.
            preferenceRepository.setBoolean(notificationType.createdKey, true)
            trackerManager.trackEvent(eventFactory.createJobSkillsNotificationEvent())
        }
        return Result.success()
    }

    @InjectConstructor
    class Factory internal constructor(
        private val tipsAndFeedbackNotificationUtil: TipsAndFeedbackNotificationUtil,
        private val trackerManager: SCTrackerManager,
        private val eventFactory: SCEventFactory,
        private val preferenceRepository: PreferencesStorage
    ) : WorkerFactory {
        override fun createWorker(
            appContext: Context,
            params: WorkerParameters
        ): ListenableWorker {
            return JobSkillsWorker(
                appContext,
                params,
                tipsAndFeedbackNotificationUtil,
                trackerManager,
                eventFactory,
                preferenceRepository
            )
        }
    }
}
