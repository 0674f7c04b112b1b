/*
 * Builds RemoteConfigInitializationWorker for WorkManager and passes it the injected initializer,
 * so worker runs share one status.
 */
package com.stepstone.base.common.initializer.state.task.remoteconfig

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import toothpick.InjectConstructor
import app.worker.WorkerFactory as ChildWorkerFactory

@InjectConstructor
class RemoteConfigWorkerFactory(
    private val remoteConfigInitializer: RemoteConfigInitializer
) : ChildWorkerFactory {

    /**
     * The params are not inspected; this always returns the remote config worker.
     */
    override fun createWorker(appContext: Context, params: WorkerParameters): ListenableWorker =
        RemoteConfigInitializationWorker(appContext, params, remoteConfigInitializer)
}
