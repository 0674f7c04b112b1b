package com.stepstone.base.util.scheduler.recentsearch

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.contract.NotificationHelper
import app.data.repository.ConfigRepository
import app.data.repository.PreferencesStorage
import app.log.Logger
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.util.scheduler.common.SCExecutionWindowDayTimeAdjuster
import java.util.concurrent.TimeUnit

/**
 * Schedules the notification about new jobs for the user's top recent search. Every call to [schedule] replaces the
 * pending work, so the notification only fires once the app has not been resumed for [DELAY_MILLIS] (moved into the
 * daytime window).
 */
class SCRecentSearchNotificationTaskScheduler(
    private val notificationHelper: NotificationHelper,
    private val appConfigRepository: ConfigRepository,
    private val preferencesStorage: PreferencesStorage,
    private val workManager: WorkManager,
    private val executionWindowDayTimeAdjuster: SCExecutionWindowDayTimeAdjuster,
    private val dateProvider: SCDateProvider
) {

    fun schedule() {
        if (!isEnabled()) {
            cancelAll()
            return
        }
        val delayMillis = executionWindowDayTimeAdjuster.adjustExecutionWindow(DELAY_MILLIS, dateProvider.currentTimeMillis())
        Logger.log("Recent search notification: scheduling task in $delayMillis ms")
        val request = OneTimeWorkRequest.Builder(SCTopRecentSearchNotificationWorker::class.java)
            .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
            .build()
        workManager.enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request)
    }

    fun cancelAll() {
        workManager.cancelUniqueWork(WORK_NAME)
    }

    // The feature must be on in the app config, switched on by the user and its channel not blocked.
    private fun isEnabled() =
        appConfigRepository.isRecentSearchNotificationsEnabled() &&
            preferencesStorage.getBooleanPreference("recentSearchNotificationEnabled", false) &&
            notificationHelper.isChannelEnabled(CHANNEL_ID)

    companion object {
        const val WORK_NAME = "recentSearchNotification"
        const val CHANNEL_ID = "recent_search"
        private val DELAY_MILLIS = TimeUnit.DAYS.toMillis(1)
    }
}
