/*
 * Lets WorkManager build workers through dependency injection. It matches the worker class name
 * against the registered worker classes, resolves the paired app factory class from the base
 * scope, and asks that factory for the worker. It returns null when no entry matches, the class
 * cannot be loaded, or the scope yields no factory.
 */
package com.stepstone.base.app.workmanager

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.di3.ScopeManager
import app.log.Logger
import app.worker.WorkerFactory as AppWorkerFactory
import toothpick.InjectConstructor

@InjectConstructor
class InjectingWorkerFactory(
    private val workerFactories: Map<Class<out ListenableWorker>, Class<out AppWorkerFactory>>
) : androidx.work.WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        val workerEntry: Map.Entry<Class<out ListenableWorker>, Class<out AppWorkerFactory>>? = try {
            workerFactories.entries.firstOrNull {
                // A match means the named class is the registered key or a supertype of it, so the
                // first such entry in the map's iteration order wins.
                Class.forName(workerClassName).isAssignableFrom(it.key)
            }
        } catch (e: ClassNotFoundException) {
            Logger.logError(e)
            null
        }
        val factory = workerEntry?.value

        return factory?.let { providedFactory ->
            val appWorkerFactory: AppWorkerFactory? = ScopeManager.getFromBaseScope(providedFactory)
            appWorkerFactory?.createWorker(appContext, workerParameters)
        }
    }
}
