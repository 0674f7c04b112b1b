/*
 * Builds AlertWorker instances from WorkManager's context and parameters, passing along the
 * mapper, connector and Gson that Toothpick injects into this factory. Every worker created by one
 * factory therefore receives the same connector instance.
 */
package com.stepstone.base.core.alertsmanagement.service.factory

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.stepstone.base.core.alertsmanagement.service.AlertWorker
import com.stepstone.base.core.alertsmanagement.service.AlertWorkerConnector
import com.stepstone.base.data.mapper.SCAlertMapper
import toothpick.InjectConstructor
import app.worker.WorkerFactory

@InjectConstructor
class AlertWorkerFactory(
    private val alertMapper: SCAlertMapper,
    private val connector: AlertWorkerConnector,
    private val gson: Gson
) : WorkerFactory {

    override fun createWorker(appContext: Context, params: WorkerParameters): ListenableWorker {
        return AlertWorker(appContext, params, alertMapper, connector, gson)
    }
}
