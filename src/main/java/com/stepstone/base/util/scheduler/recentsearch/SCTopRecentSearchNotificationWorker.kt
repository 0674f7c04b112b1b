package com.stepstone.base.util.scheduler.recentsearch

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.data.repository.RecentSearchRepository
import app.log.Logger
import app.worker.WorkerFactory
import toothpick.InjectConstructor

/**
 * Shows the recent search notification for the user's top recent search, if there is one.
 */
class SCTopRecentSearchNotificationWorker internal constructor(
    context: Context,
    workerParameters: WorkerParameters,
    private val recentSearchRepository: RecentSearchRepository,
    private val recentSearchNotificationUtil: SCRecentSearchNotificationUtil
) : Worker(context, workerParameters) {

    override fun doWork(): Result {
        Logger.log("Recent search notification: running task")
        val topRecentSearch = recentSearchRepository.getRecentSearchesResult().blockingGet()
        if (topRecentSearch.isPresent) {
            recentSearchNotificationUtil.showNotification(topRecentSearch.value)
        }
        // Success whether or not there was a search to show, so the work is not retried.
        return Result.success()
    }

    @InjectConstructor
    class Factory internal constructor(
        private val recentSearchRepository: RecentSearchRepository,
        private val recentSearchNotificationUtil: SCRecentSearchNotificationUtil
    ) : WorkerFactory {
        override fun createWorker(appContext: Context, params: WorkerParameters): ListenableWorker =
            SCTopRecentSearchNotificationWorker(appContext, params, recentSearchRepository, recentSearchNotificationUtil)
    }
}
