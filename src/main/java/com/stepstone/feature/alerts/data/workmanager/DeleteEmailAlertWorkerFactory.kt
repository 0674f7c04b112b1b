/*
 * Builds DeleteEmailAlertWorker instances for the app's WorkerFactory. Each new worker gets the
 * WorkManager context and parameters together with the repository injected into this factory.
 */
package com.stepstone.feature.alerts.data.workmanager

import android.content.Context
import androidx.work.WorkerParameters
import app.emailalerts.EmailAlertRepository
import toothpick.InjectConstructor
import app.worker.WorkerFactory

@InjectConstructor
internal class DeleteEmailAlertWorkerFactory(
    private val emailAlertRepository: EmailAlertRepository
) : WorkerFactory {
    override fun createWorker(appContext: Context, params: WorkerParameters): DeleteEmailAlertWorker {
        return DeleteEmailAlertWorker(appContext, params, emailAlertRepository)
    }
}
