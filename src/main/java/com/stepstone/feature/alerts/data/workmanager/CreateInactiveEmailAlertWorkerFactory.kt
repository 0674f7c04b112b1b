/*
 * Builds CreateInactiveEmailAlertWorker instances for the app's WorkerFactory. Each new worker
 * gets the WorkManager context and parameters, along with the repository and interceptor injected
 * into this factory.
 */
package com.stepstone.feature.alerts.data.workmanager

import android.content.Context
import androidx.work.WorkerParameters
import app.emailalerts.EmailAlertRepository
import toothpick.InjectConstructor
import app.worker.WorkerFactory

@InjectConstructor
internal class CreateInactiveEmailAlertWorkerFactory(
    private val emailAlertRepository: EmailAlertRepository,
    private val listener: EmailAlertCreateInterceptor
) : WorkerFactory {
    override fun createWorker(appContext: Context, params: WorkerParameters): CreateInactiveEmailAlertWorker {
        return CreateInactiveEmailAlertWorker(appContext, params, emailAlertRepository, listener)
    }
}
