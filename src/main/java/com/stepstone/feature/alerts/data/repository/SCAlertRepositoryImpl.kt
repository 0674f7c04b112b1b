/*
 * Serves job alerts from the local database and routes every change through WorkManager. Reads run
 * the alert DAO inside lazy Singles, so each query happens on subscription. Create, update,
 * delete, reset, sync-failed, pause and unpause each become one-time AlertWorker requests. Their
 * input Data holds a work type plus at most one string argument. The returned Completables finish
 * once the request is enqueued, not when the worker has run. A shared subject passes refresh
 * signals from triggerAlertRefresh to getAlertUpdates subscribers.
 */
package com.stepstone.feature.alerts.data.repository

import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.gson.Gson
import com.stepstone.base.core.alertsmanagement.service.AlertWorker
import com.stepstone.base.data.mapper.SCAlertMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.Alert
import com.stepstone.base.db.model.RemoteSyncStatus
import com.stepstone.base.domain.model.SCAlertModel
import io.reactivex.CompletableEmitter
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import app.listing2.SCAlertCriteriaModel
import app.data.repository.JobAlertRepository
import app.data.repository.ConfigRepository
import com.stepstone.base.domain.repository.PreferencesRepository
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCAlertRepositoryImpl(
    private val databaseHelper: SCDatabaseHelper,
    private val mapper: SCAlertMapper,
    private val preferencesRepository: PreferencesRepository,
    private val configRepository: ConfigRepository,
    private val workManager: WorkManager,
    private val gson: Gson
) : JobAlertRepository {

    /**
     * This subject has no replay, so a subscriber only sees signals sent after it subscribes.
     */
    private val alertUpdatesSubject: Subject<Unit> = PublishSubject.create()

    /**
     * The whole model is turned into JSON so it fits in WorkManager's string-valued Data under
     * KEY_MODEL.
     */
    override fun createAlert(alertModel: SCAlertModel): Completable {
        val modelJson = gson.toJson(alertModel)
        return enqueueWork(WORK_TYPE_CREATE, modelJson)
    }

    override fun deleteAlert(alertId: String) = enqueueWork(WORK_TYPE_DELETE, alertId)

    override fun updateAlert(alertModel: SCAlertModel): Completable {
        val modelJson = gson.toJson(alertModel)
        return enqueueWork(WORK_TYPE_UPDATE, modelJson)
    }

    override fun resetJobCount(alertId: String) = enqueueWork(WORK_TYPE_RESET, alertId)

    /**
     * No argument is sent, because scheduleWork has no branch for sync-failed or pause and only
     * writes the work type.
     */
    override fun markSyncFailed() = enqueueWork(WORK_TYPE_SYNC_FAILED, null)

    override fun pauseAlerts() = enqueueWork(WORK_TYPE_PAUSE, null)

    /**
     * The country is read when unpauseAlerts is called, before anything subscribes to the
     * Completable.
     */
    override fun unpauseAlerts() =
        enqueueWork(WORK_TYPE_UNPAUSE, preferencesRepository.getCountry())

    override fun isAlertIdValid(alertId: String): Single<Boolean> {
        return Single.fromCallable { databaseHelper.alertDao().exists(alertId) }
    }

    /**
     * A missing id fails the Single with IllegalArgumentException, so the mapper only ever
     * receives a found alert.
     */
    override fun getAlertById(alertId: String): Single<SCAlertModel> {
        return Single
            .fromCallable {
                databaseHelper.alertDao().queryForId(alertId)
                    ?: throw IllegalArgumentException("Cannot find alert with provided id")
            }
            .map(mapper::transform)
    }

    override fun isAlertStable(alertId: String): Single<Boolean> {
        return Single
            .fromCallable { databaseHelper.alertDao().queryForId(alertId) }
            .map(StableAlertPredicate)
    }

    override fun getAlertUpdates(): Observable<Unit> {
        // Bursts are merged: three triggers within 100 ms produce one Unit, 300 ms after the last
        // trigger.
        return alertUpdatesSubject.debounce(300, TimeUnit.MILLISECONDS)
    }

    /**
     * The search model picks which DB adapter to query. The loaded entry is mapped and then has
     * its alert-tagged items removed.
     */
    override fun getAlertBySearch(params: SCAlertCriteriaModel): Single<SCAlertModel> {
        return Single.fromCallable {
            params.getSearchModel()
                .getAdapter(databaseHelper)
                .queryForId(params.getId())
        }
            .map(mapper::transformSearch)
            .doOnSuccess(::filterOutAlertItems)
    }

    /**
     * The limit counts as reached when the count equals the configured maximum. For example, a
     * maximum of 20 and 20 stored alerts gives true.
     */
    override fun isAlertLimitReached(): Single<Boolean> {
        return Single.fromCallable {
            val existingJobAlertCount = databaseHelper.alertDao().count()
            existingJobAlertCount >= configRepository.getMaxAlerts()
        }
    }

    override fun getAlertsForCountry(countryCode: String): Single<List<SCAlertModel>> {
        return Single
            .fromCallable {
                databaseHelper.alertDao()
                    .getAlertsForCountry(countryCode)
                    .map(mapper::transform)
            }
    }

    /**
     * Unlike the other reads, this query runs synchronously on the caller's thread.
     */
    override fun hasAlertsForCountry(countryCode: String): Boolean {
        return databaseHelper.alertDao().getAlertsForCountry(countryCode).isNotEmpty()
    }

    override fun hasNewOffers(): Single<Boolean> {
        // True only when the summed new-offer count across alerts is above zero.
        return Single.fromCallable { databaseHelper.alertDao().sumOfNewOffers() > 0 }
    }

    override fun triggerAlertRefresh() {
        alertUpdatesSubject.onNext(Unit)
    }

    private fun enqueueWork(type: String, args: String?): Completable {
        // Scheduling waits until subscription. An unsubscribed Completable enqueues nothing, and
        // each subscription enqueues again.
        return Completable.create { emitter ->
            scheduleWork(type, args, emitter)
        }
    }

    private fun scheduleWork(type: String, data: String?, emitter: CompletableEmitter) {
        val input = Data.Builder().apply {
            putString(KEY_WORK_TYPE, type)
            // Types without a branch here carry only KEY_WORK_TYPE.
            when (type) {
                WORK_TYPE_CREATE -> putString(KEY_MODEL, data)
                WORK_TYPE_DELETE -> putString(KEY_ALERT_ID, data)
                WORK_TYPE_RESET -> putString(KEY_ALERT_ID, data)
                WORK_TYPE_UPDATE -> putString(KEY_MODEL, data)
                WORK_TYPE_UNPAUSE -> putString(KEY_COUNTRY, data)
            }
        }.build()

        val request = OneTimeWorkRequest.Builder(AlertWorker::class.java)
            .setInputData(input)
            .build()

        // The random UUID gives each request its own unique name, so earlier requests of the same
        // type are not merged with it or replaced by it.
        workManager.enqueueUniqueWork(
            type + "_" + UUID.randomUUID(),
            ExistingWorkPolicy.APPEND_OR_REPLACE,
            request
        )
        emitter.onComplete()
    }

    // Drops the search items that belong to an alert.
    private fun filterOutAlertItems(model: SCAlertModel) {
        // The list is replaced on the model object itself. This is why it works inside
        // doOnSuccess: the same object is what gets emitted downstream.
        model
            .alertData
            .searchItems = model
            .alertData
            .searchItems
            .filter { searchItem -> !searchItem.search.details!!.tags.contains(SEARCH_ALERT) }
            .toList()
    }


    // An alert is stable when no create, update or delete is pending for it.
    private object StableAlertPredicate : (Alert) -> Boolean {
        /**
         * Any status other than these three pending ones counts as stable.
         */
        override fun invoke(alert: Alert): Boolean {
            return alert.status !in arrayOf(
                RemoteSyncStatus.CREATING,
                RemoteSyncStatus.UPDATING,
                RemoteSyncStatus.DELETING
            )
        }
    }

    companion object {
        /**
         * The work type string also prefixes each unique work name built in scheduleWork.
         */
        private const val KEY_WORK_TYPE = "work_type"
        private const val KEY_MODEL = "alert_model"
        private const val KEY_ALERT_ID = "alert_id"
        private const val KEY_COUNTRY = "current_country"

        private const val WORK_TYPE_CREATE = "create_new_alert"
        private const val WORK_TYPE_DELETE = "delete_alert"
        private const val WORK_TYPE_UPDATE = "update_from_model"
        private const val WORK_TYPE_RESET = "reset_job_count"
        private const val WORK_TYPE_SYNC_FAILED = "sync_failed"
        private const val WORK_TYPE_PAUSE = "pause_alerts"
        private const val WORK_TYPE_UNPAUSE = "unpause_alerts"

        /**
         * This tag marks the search items that filterOutAlertItems drops.
         */
        private const val SEARCH_ALERT = "alert"
    }
}
