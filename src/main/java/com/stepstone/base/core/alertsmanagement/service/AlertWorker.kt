/*
 * Runs one alert operation chosen by the work input, then waits until every task it started has
 * reported back before finishing. createWork first installs a listener on the shared connector,
 * then dispatches on the work type string to a helper that builds a task, adds it to pendingTasks
 * and starts it. Through the same listener, running tasks can ask this worker to start further
 * delete, update or create-from-database tasks, which join the same pending list. The Single emits
 * once, when the list empties, with success or failure taken from whichever task reported last.
 */
package com.stepstone.base.core.alertsmanagement.service

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.stepstone.base.api.JobAgentParams
import com.stepstone.base.data.mapper.SCAlertMapper
import com.stepstone.base.domain.model.SCAlertModel
import io.reactivex.Single
import alerttask.AlertStateMachine
import tasks.AlertTask
import alerttask.CreateAlertTask
import task.DeleteAlertTask
import task.PauseAlertsTask
import task.ResetJobCountTask
import task.SyncFailedTask
import task.UnpauseAlertsTask
import app.util.newArrayList

class AlertWorker(
    private val context: Context,
    workerParameters: WorkerParameters,
    private val alertMapper: SCAlertMapper,
    private val connector: AlertWorkerConnector,
    private val gson: Gson
) : RxWorker(context, workerParameters) {

    /**
     * Tasks that have started but not yet reported; its becoming empty is the only point where the
     * worker's result is emitted.
     */
    private val pendingTasks: ArrayList<AlertTask<*>> = newArrayList()

    override fun createWork(): Single<Result> {
        // The connector keeps a single listener, so this replaces any earlier worker's listener,
        // and it is set before dispatch so a task that reports during start() already reaches this
        // worker.
        return Single.create { emitter ->
            connector.setListener(object : AlertWorkerConnector.ConnectorListener {
                override fun deleteAlert(alertId: String) {
                    this@AlertWorker.deleteAlert(alertId)
                }

                override fun updateAlertApi(alertId: String, alertApi: JobAgentParams) {
                    this@AlertWorker.updateAlertApi(alertId, alertApi)
                }

                // The work completes once the last pending task has finished.
                override fun taskSucceeded(alertTask: AlertTask<*>) {
                    // With tasks A and B pending, A succeeding only shrinks the list to [B]; if B
                    // then fails, the list is empty and the whole work ends as failure.
                    pendingTasks.remove(alertTask)

                    if (pendingTasks.isEmpty()) {
                        emitter.onSuccess(Result.success())
                    }
                }

                override fun createFromDatabase(alertId: String) {
                    this@AlertWorker.createFromDatabase(alertId)
                }

                // Mirrors taskSucceeded, so a failure decides the result only if it is the last
                // report to arrive.
                override fun taskFailed(alertTask: AlertTask<*>) {
                    pendingTasks.remove(alertTask)

                    if (pendingTasks.isEmpty()) {
                        emitter.onSuccess(Result.failure())
                    }
                }
            })

            // A missing or unknown work type starts no task, so nothing here ever calls the
            // emitter.
            inputData.getString(WORK_TYPE)?.also {
                when (it) {
                    // A missing alert id is passed on as EMPTY_ID rather than null; the same
                    // fallback applies to the other id and country reads below.
                    WORK_CREATE_FROM_DATABASE -> createFromDatabase(inputData.getString(ALERT_ID) ?: EMPTY_ID)
                    WORK_CREATE_NEW -> createNewAlert(readAlertModel())
                    WORK_DELETE -> deleteAlert(inputData.getString(ALERT_ID) ?: EMPTY_ID)
                    WORK_PAUSE -> pauseAlerts()
                    WORK_RESET_JOB_COUNT -> resetJobCount(inputData.getString(ALERT_ID) ?: EMPTY_ID)
                    WORK_SYNC_FAILED -> syncFailed()
                    WORK_UNPAUSE -> unpauseAlerts(inputData.getString(CURRENT_COUNTRY) ?: EMPTY_ID)
                    WORK_UPDATE_BASED_ON_MODEL -> updateFromModel(readAlertModel())
                }
            }
        }
    }

    /**
     * Each helper adds its task to the list before start(), so a report arriving during start()
     * finds the task and removes it.
     */
    private fun createFromDatabase(alertId: String) {
        CreateAlertTask(context, alertId, connector).apply {
            pendingTasks.add(this)

            start()
        }
    }

    /**
     * Unlike createFromDatabase, which hands over only an id, this maps the whole model to API
     * params first.
     */
    private fun createNewAlert(alert: SCAlertModel) {
        CreateAlertTask(
            context,
            alertMapper.toAlertApi(alert),
            connector
        ).also {
            pendingTasks.add(it)

            it.start()
        }
    }

    private fun deleteAlert(alertId: String) {
        DeleteAlertTask(context, alertId, connector).also {
            pendingTasks.add(it)

            it.start()
        }
    }

    private fun pauseAlerts() {
        PauseAlertsTask(context, connector).apply {
            pendingTasks.add(this)

            start()
        }
    }

    /**
     * Parses the JSON stored under ALERT_MODELS with Gson; both the create and update work types
     * use it.
     */
    private fun readAlertModel(): SCAlertModel = gson.fromJson(inputData.getString(ALERT_MODELS), SCAlertModel::class.java)

    private fun resetJobCount(alertId: String) {
        ResetJobCountTask(context, alertId, connector).also {
            pendingTasks.add(it)

            it.start()
        }
    }

    private fun syncFailed() {
        SyncFailedTask(context, connector).apply {
            pendingTasks.add(this)

            start()
        }
    }

    private fun unpauseAlerts(currentCountry: String) {
        UnpauseAlertsTask(context, currentCountry, connector).apply {
            pendingTasks.add(this)

            start()
        }
    }

    /**
     * Only called from the connector listener, when a running task requests an update with these
     * params.
     */
    private fun updateAlertApi(alertId: String, alertApi: JobAgentParams) {
        AlertStateMachine(context, alertId, alertApi, connector).also {
            pendingTasks.add(it)

            it.start()
        }
    }

    /**
     * A model without an alertId falls back to EMPTY_ID before the state machine starts.
     */
    private fun updateFromModel(alert: SCAlertModel) {
        AlertStateMachine(
            context,
            alert.alertId ?: EMPTY_ID,
            alertMapper.toAlertApi(alert),
            connector
        ).also {
            pendingTasks.add(it)

            it.start()
        }
    }

    /**
     * Input data keys and the work type values that createWork accepts.
     */
    companion object {
        private const val WORK_TYPE = "work_type"
        private const val ALERT_ID = "alert_id"
        private const val ALERT_MODELS = "alert_model"
        private const val CURRENT_COUNTRY = "current_country"
        private const val EMPTY_ID = ""

        private const val WORK_CREATE_FROM_DATABASE = "create_from_database"
        private const val WORK_CREATE_NEW = "create_new_alert"
        private const val WORK_DELETE = "delete_alert"
        private const val WORK_PAUSE = "pause_alerts"
        private const val WORK_RESET_JOB_COUNT = "reset_job_count"
        private const val WORK_SYNC_FAILED = "sync_failed"
        private const val WORK_UNPAUSE = "unpause_alerts"
        private const val WORK_UPDATE_BASED_ON_MODEL = "update_from_model"
    }
}
