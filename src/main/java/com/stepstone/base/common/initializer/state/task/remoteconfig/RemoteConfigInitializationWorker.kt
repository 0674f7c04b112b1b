/*
 * Drives remote config start-up from WorkManager. Each run reads the status of the shared
 * initializer and starts a fetch only when none has begun. Every state except INITIALIZED returns
 * retry, so WorkManager keeps re-running the worker with its back-off until a fetch has succeeded.
 */
package com.stepstone.base.common.initializer.state.task.remoteconfig

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import timber.log.Timber

class RemoteConfigInitializationWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val remoteConfigInitializer: RemoteConfigInitializer
) : Worker(context, workerParams) {

    /**
     * Each status maps to one result: a run that is not yet initialized starts the fetch and
     * reports Result.retry(), and only INITIALIZED reports Result.success().
     */
    override fun doWork(): Result =
        when (remoteConfigInitializer.status) {
            // A failed fetch resets the status to this state, so the next retry starts a fresh
            // fetch.
            RemoteConfigInitializer.InitializationStatus.NOT_INITIALIZED -> {
                Timber.d("RemoteConfigInitializationWorker:doWork:NOT_INITIALIZED")
                // The fetch result is not awaited here, so this run asks for a retry and a later
                // run reads the updated status.
                remoteConfigInitializer.startInitialization()
                Result.retry()
            }
            RemoteConfigInitializer.InitializationStatus.IN_PROGRESS -> {
                Timber.d("RemoteConfigInitializationWorker:doWork:IN_PROGRESS")
                Result.retry()
            }
            RemoteConfigInitializer.InitializationStatus.INITIALIZED -> {
                Timber.d("RemoteConfigInitializationWorker:doWork:INITIALIZED")
                Result.success()
            }
        }
}
