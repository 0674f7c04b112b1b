package com.stepstone.base.core.alertsmanagement.service

import com.stepstone.base.api.JobAgentParams
import tasks.AlertTask
import javax.inject.Singleton

/**
 * One instance is shared by all workers, and it holds a single listener, so a second worker's
 * setListener replaces the first's.
 */
@Singleton
class AlertWorkerConnector {

    private var listener: ConnectorListener? = null

    fun createFromDatabase(alertId: String) {
        listener?.createFromDatabase(alertId)
    }

    fun deleteAlert(alertId: String) {
        listener?.deleteAlert(alertId)
    }

    fun setListener(worker: ConnectorListener) {
        listener = worker
    }

    /**
     * The listener stays set after a task finishes, so the other tasks of the same worker, such
     * as follow-up work a task queued, still report back to it.
     */
    fun taskFailed(alertTask: AlertTask<*>) {
        listener?.taskFailed(alertTask)
    }

    fun taskSucceeded(alertTask: AlertTask<*>) {
        listener?.taskSucceeded(alertTask)
    }

    fun updateAlertApi(alertId: String, alertApi: JobAgentParams) {
        listener?.updateAlertApi(alertId, alertApi)
    }

    interface ConnectorListener {
        fun deleteAlert(alertId: String)

        fun taskFailed(alertTask: AlertTask<*>)

        fun taskSucceeded(alertTask: AlertTask<*>)

        fun updateAlertApi(alertId: String, alertApi: JobAgentParams)

        fun createFromDatabase(alertId: String)
    }
}
