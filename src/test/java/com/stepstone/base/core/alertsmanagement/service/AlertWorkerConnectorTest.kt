/*
 * Drives AlertWorkerConnector directly with two tasks and a listener that records, in arrival
 * order, every task reported to it as succeeded or failed. The tasks are built with the connector
 * but never run. The test calls the connector's taskSucceeded and taskFailed itself and then
 * compares the recorded list.
 */
package com.stepstone.base.core.alertsmanagement.service

import android.app.Application
import com.stepstone.base.api.JobAgentParams
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import task.PauseAlertsTask
import task.SyncFailedTask
import tasks.AlertTask

/** Every task of a worker reports its end to the worker's listener, not only the first one to finish. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlertWorkerConnectorTest {

    @Test
    fun aTaskFinishingAfterAnotherStillReachesTheWorker() {
        val connector = AlertWorkerConnector()
        val finished = mutableListOf<AlertTask<*>>()
        // Both outcomes append to one list, so the check covers order across a success followed by
        // a failure. The other callbacks do nothing.
        connector.setListener(object : AlertWorkerConnector.ConnectorListener {
            override fun deleteAlert(alertId: String) = Unit
            override fun taskFailed(alertTask: AlertTask<*>) { finished.add(alertTask) }
            override fun taskSucceeded(alertTask: AlertTask<*>) { finished.add(alertTask) }
            override fun updateAlertApi(alertId: String, alertApi: JobAgentParams) = Unit
            override fun createFromDatabase(alertId: String) = Unit
        })
        val sync = SyncFailedTask(RuntimeEnvironment.getApplication(), connector)
        val pause = PauseAlertsTask(RuntimeEnvironment.getApplication(), connector)

        connector.taskSucceeded(sync)
        connector.taskFailed(pause)

        // If only the first report reached the listener, the list would hold just sync and this
        // assertion would fail.
        assertEquals(listOf(sync, pause), finished)
    }
}
