/*
 * Enqueues a TipsAndFeedbackNotification's work request with WorkManager under the notification's
 * workName, logs the day it is due and marks it as created in preferences.
 */
package com.stepstone.base.util.scheduler.tipsandfeedback

import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import com.stepstone.base.core.common.os.SCDateProvider
import app.data.repository.PreferencesStorage
import app.log.Logger
import toothpick.InjectConstructor
import java.text.DateFormat

/**
 * Class responsible for scheduling a given TipsAndFeedbackNotification
 */
@InjectConstructor
class TipsAndFeedbackNotificationScheduler(private val workManager: WorkManager,
                                           private val dateProvider: SCDateProvider,
                                           private val preferencesRepository: PreferencesStorage) {

    private fun logScheduledTime(delayMillis: Long, name: String) {
        // The due date is the dateProvider's current time plus the delay, formatted in the default
        // locale's date-only style, so the log shows the day but not the time.
        val formattedDate = DateFormat.getDateInstance().format(dateProvider.currentTimeMillis() + delayMillis)
        Logger.log("$name notification scheduled at $formattedDate")
    }

    internal fun scheduleNotification(notificationType: TipsAndFeedbackNotification) {
        Logger.log("User engagement notification: Scheduling task ${notificationType.workName}")
        logScheduledTime(notificationType.delayMillis, notificationType.workName)
        // Under KEEP, unfinished work with the same name is left in place and this request is
        // dropped, so calling again does not push the due time back.
        workManager.enqueueUniqueWork(
            notificationType.workName,
            ExistingWorkPolicy.KEEP,
            notificationType.workRequest
        )
        // The created flag is set to true even when KEEP has dropped the request.
        preferencesRepository.setBoolean(notificationType.createdKey, true)
    }
}
