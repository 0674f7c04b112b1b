/*
 * Runs alert work as tasks inside a bound service: each binder call wraps a new task with a fresh
 * connector and passes it to runTask. Tasks are tracked in pendingTasks from start until they
 * report success or failure or are released, and the sync service is stopped whenever that set
 * becomes empty. Connector callbacks that ask for follow-up work go back through the binder, so
 * that work becomes new tracked tasks too.
 */
package com.stepstone.feature.alerts.service

import android.content.Intent
import android.os.Binder
import com.stepstone.base.api.JobAgentParams
import com.stepstone.base.core.alertsmanagement.service.AlertWorkerConnector
import com.stepstone.base.data.mapper.SCAlertMapper
import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.service.SCService
import task.PauseAlertsTask
import task.DeleteAlertTask
import tasks.AlertTask
import task.ResetJobCountTask
import task.UnpauseAlertsTask
import alerttask.CreateAlertTask
import alerttask.AlertStateMachine
import task.SyncFailedTask
import toothpick.ktp.delegate.EagerDelegateProvider

class SCAlertService : SCService() {

    private val alertMapper: SCAlertMapper by EagerDelegateProvider(SCAlertMapper::class.java)

    /**
     * One binder instance serves every bind; it is created lazily on first use.
     */
    val binder: AlertBinder by lazy { AlertBinder() }
    /**
     * Tasks started but not yet finished. Because it is a HashSet, removing a task that is absent
     * changes nothing, but removeTask still checks whether the set is empty.
     */
    private val pendingTasks: MutableSet<AlertTask<*>> = HashSet()

    //region === Service Binder ===
    inner class AlertBinder : Binder() {

        fun synchronizeAlerts() {
            runTask(SyncFailedTask(this@SCAlertService, newConnector()))
        }

        fun deleteAlert(alertId: String) {
            runTask(DeleteAlertTask(this@SCAlertService, alertId, newConnector()))
        }

        fun updateAlert(alertId: String) {
            runTask(ResetJobCountTask(this@SCAlertService, alertId, newConnector()))
        }

        fun saveAlert(alertModel: SCAlertModel) {
            // Maps the domain model to API params and then takes the same path as createAlert.
            createAlert(alertMapper.toAlertApi(alertModel))
        }

        fun createAlert(alertApi: JobAgentParams) {
            runTask(CreateAlertTask(this@SCAlertService, alertApi, newConnector()))
        }

        fun saveLocalAlert(localAlertId: String) {
            // Same task class as createAlert, but built from the id of an alert already stored
            // locally instead of API params.
            runTask(CreateAlertTask(this@SCAlertService, localAlertId, newConnector()))
        }

        fun replaceAlert(alertId: String, alertApi: JobAgentParams) {
            runTask(AlertStateMachine(this@SCAlertService, alertId, alertApi, newConnector()))
        }

        fun updateCountry(currentCountry: String) {
            runTask(UnpauseAlertsTask(this@SCAlertService, currentCountry, newConnector()))
        }

        fun refreshAlerts() {
            runTask(PauseAlertsTask(this@SCAlertService, newConnector()))
        }

    }
    //endregion

    //region === Service methods ===
    /**
     * Each task reports to a connector of its own: a connector forgets its listener after the first result it
     * passes on. Follow-up work a task asks for runs as new tasks of this service.
     */
    private fun newConnector() = AlertWorkerConnector().apply {
        // Each follow-up request becomes a new task through the binder. Both success and failure
        // route to onTaskFinished, so the service does not stay started because of a failed task.
        setListener(object : AlertWorkerConnector.ConnectorListener {
            override fun deleteAlert(alertId: String) = binder.deleteAlert(alertId)

            override fun taskFailed(alertTask: AlertTask<*>) = onTaskFinished(alertTask)

            override fun taskSucceeded(alertTask: AlertTask<*>) = onTaskFinished(alertTask)

            override fun updateAlertApi(alertId: String, alertApi: JobAgentParams) = binder.replaceAlert(alertId, alertApi)

            override fun createFromDatabase(alertId: String) = binder.saveLocalAlert(alertId)
        })
    }

    override fun onBind(intent: Intent): AlertBinder = binder

    private fun runTask(task: AlertTask<*>) {
        // The task is added before it starts. If it finished during start() before being added,
        // the removal would do nothing, the later add would leave it in the set, and the sync
        // service would never stop.
        pendingTasks.add(task)
        // Every new task makes this call, including when other tasks are already running.
        startSyncService(this, Intent(this, SCAlertService::class.java), "synchronizeJobAlerts")
        task.start()
    }

    /**
     * Shared by onTaskFinished and releaseTask. The stop happens only when the last tracked task
     * leaves.
     */
    private fun removeTask(task: AlertTask<*>) {
        pendingTasks.remove(task)
        // Only when task is completely finished the service should become invisible to system
        if (pendingTasks.isEmpty()) {
            stopSyncService()
        }
    }

    fun onTaskFinished(alertTask: AlertTask<*>) {
        removeTask(alertTask)
    }

    fun releaseTask(alertTask: AlertTask<*>) {
        removeTask(alertTask)
    }
}
