package com.stepstone.feature.alerts.service

import android.content.Intent
import android.os.Binder
import com.stepstone.base.api.AlertApi
import com.stepstone.base.data.mapper.SCAlertMapper
import com.stepstone.base.domain.model.AlertModel
import com.stepstone.base.service.SCService
import com.stepstone.feature.alerts.service.context.AlertPauseStateContext
import com.stepstone.feature.alerts.service.task.AlertStateContext
import tasks.AlertTask
import com.stepstone.feature.alerts.service.context.AlertsResetStateContext
import com.stepstone.feature.alerts.service.task.ChangeCountryTask
import alerttask.CreateAlertTask
import com.stepstone.feature.alerts.service.task.ReplaceAlertTask
import com.stepstone.feature.alerts.service.task.SynchronizeAlertsTask
import toothpick.ktp.delegate.EagerDelegateProvider

class SCAlertService : SCService() {

    private val alertMapper: SCAlertMapper by EagerDelegateProvider(SCAlertMapper::class.java)

    val binder: AlertBinder by lazy { AlertBinder() }
    /**
     * Tasks still running; the service stays in the started state while this is non-empty.
     */
    private val pendingTasks: MutableSet<AlertTask<*>> = HashSet()

    //region === Service Binder ===
    inner class AlertBinder : Binder() {

        fun synchronizeAlerts() {
            runTask(SynchronizeAlertsTask(this@SCAlertService))
        }

        fun deleteAlert(alertId: String) {
            runTask(AlertStateContext(this@SCAlertService, alertId))
        }

        fun updateAlert(alertId: String) {
            runTask(AlertsResetStateContext(this@SCAlertService, alertId))
        }

        fun saveAlert(alertModel: AlertModel) {
            createAlert(alertMapper.map(alertModel))
        }

        fun createAlert(alertApi: AlertApi) {
            runTask(CreateAlertTask(this@SCAlertService, alertApi))
        }

        fun saveLocalAlert(localAlertId: String) {
            runTask(CreateAlertTask(this@SCAlertService, localAlertId))
        }

        fun replaceAlert(alertId: String, alertApi: AlertApi) {
            runTask(ReplaceAlertTask(this@SCAlertService, alertId, alertApi))
        }

        fun updateCountry(currentCountry: String) {
            runTask(ChangeCountryTask(this@SCAlertService, currentCountry))
        }

        fun refreshAlerts() {
            runTask(AlertPauseStateContext(this@SCAlertService))
        }

    }
    //endregion

    //region === Service methods ===
    override fun onBind(intent: Intent): AlertBinder = binder

    private fun runTask(task: AlertTask<*>) {
        // Registered before start so a task finishing synchronously still finds itself in the set
        // when removed.
        pendingTasks.add(task)
        // Every call restarts work even if some is already running; stopping waits until the set
        // is empty.
        startWork(this, Intent(this, SCAlertService::class.java), "synchronizeJobAlerts")
        task.start()
    }

    /**
     * Removing a task not in the set still triggers the empty check, so a stray call can stop work
     * early.
     */
    private fun removeTask(task: AlertTask<*>) {
        pendingTasks.remove(task)
        // Only when task is completely finished the service should become invisible to system
        if (pendingTasks.isEmpty()) {
            stopWork()
        }
    }

    fun onTaskFinished(alertTask: AlertTask<*>) {
        removeTask(alertTask)
    }

    /**
     * Same effect as onTaskFinished; both end in removeTask.
     */
    fun releaseTask(alertTask: AlertTask<*>) {
        removeTask(alertTask)
    }
}
