/*
 * Maps each of the alerts feature's three email-alert worker classes to the factory class that
 * builds it, so the app's worker factory map can take these entries in beside its own.
 */
package worker

import androidx.work.ListenableWorker
import app.worker.WorkerFactory
import com.stepstone.feature.alerts.data.workmanager.CreateActiveEmailAlertWorker
import com.stepstone.feature.alerts.data.workmanager.CreateActiveEmailAlertWorkerFactory
import com.stepstone.feature.alerts.data.workmanager.CreateInactiveEmailAlertWorker
import com.stepstone.feature.alerts.data.workmanager.CreateInactiveEmailAlertWorkerFactory
import com.stepstone.feature.alerts.data.workmanager.DeleteEmailAlertWorker
import com.stepstone.feature.alerts.data.workmanager.DeleteEmailAlertWorkerFactory

/**
 * The feature workers that the app's worker factory map takes beside its own: the alerts feature's email-alert workers.
 */
object EmptyMaps {

    /**
     * mapOf builds a new read-only map on each call and keeps insertion order; if a worker class
     * were listed twice, only its last factory would remain.
     */
    fun workerFactories(): Map<Class<out ListenableWorker>, Class<out WorkerFactory>> = mapOf(
        CreateActiveEmailAlertWorker::class.java to CreateActiveEmailAlertWorkerFactory::class.java,
        CreateInactiveEmailAlertWorker::class.java to CreateInactiveEmailAlertWorkerFactory::class.java,
        DeleteEmailAlertWorker::class.java to DeleteEmailAlertWorkerFactory::class.java,
    )
}
