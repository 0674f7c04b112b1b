package com.stepstone.feature.alerts.data.repository

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import androidx.work.Data
import app.data.repository.ConfigRepository
import app.data.repository.JobAlertRepository
import app.data.repository.PreferencesStorage
import app.listing2.AlertCriteriaModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import com.google.gson.Gson
import com.stepstone.base.core.alertsmanagement.service.AlertWorker
import com.stepstone.base.data.mapper.SCAlertMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.Alert
import com.stepstone.base.db.model.RemoteSyncStatus
import com.stepstone.base.db.daoFor
import com.stepstone.base.db.model.SCAbstractSearch
import com.stepstone.base.domain.model.SCAlertModel
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.sql.SQLException
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class AlertRepositoryImpl(
  private val databaseHelper: SCDatabaseHelper,
  private val mapper: SCAlertMapper,
  private val preferencesRepository: PreferencesStorage,
  private val configRepository: ConfigRepository,
  private val workManager: WorkManager,
  private val gson: Gson,
) : JobAlertRepository {

  /**
   * Update signals are pushed here and read through observeAlertUpdates.
   */
  private val alertUpdatesSubject: Subject<Unit> = BehaviorSubject.create()

  override fun getAlert(alertId: String): Single<SCAlertModel> {
    return Single
      .fromCallable { findAlertById(alertId) }
      .map { mapper.dbModelToAlertModel(it) }
  }

  /**
   * Criteria whose filter excludes alerts are stripped from the mapped model before it is emitted.
   */
  override fun getAlertModelForCriteria(params: AlertCriteriaModel): Single<SCAlertModel> {
    return Single
      .fromCallable { findSearchById(params) }
      .map { mapper.searchToAlertModel(search = it) }
      .doOnSuccess { removeAlertWorkers(alertModel = it) }
  }

  override fun getAlerts(countryCode: String): Single<List<SCAlertModel>> {
    return Single
      .fromCallable { findAlertsForCountry(countryCode) }
  }

  /**
   * An alert with a create, update or delete still pending sync cannot be edited.
   */
  override fun isPreparedForModifications(alertId: String): Single<Boolean> {
    return Single
      .fromCallable { findAlertForDeletion(alertId) }
      .map { alert ->
        alert.status != RemoteSyncStatus.CREATING
          && alert.status != RemoteSyncStatus.UPDATING
          && alert.status != RemoteSyncStatus.DELETING
      }
  }

  override fun createAlert(alertModel: SCAlertModel): Completable {
    return runWork("create_new_alert", gson.toJson(alertModel))
  }

  override fun updateAlert(alertModel: SCAlertModel): Completable {
    return runWork("update_from_model", gson.toJson(alertModel))
  }

  override fun deleteAlert(alertId: String): Completable {
    return runWork("delete_alert", alertId)
  }

  override fun resetNewOffersCount(alertId: String): Completable {
    return runWork("reset_job_count", alertId)
  }

  /**
   * The current country is read when this is called, not when the work runs.
   */
  override fun changeAlertStatusToUnpaused(): Completable {
    return runWork("unpause_alerts", preferencesRepository.getCountry())
  }

  /**
   * Carries no arguments, so the worker gets only the work type.
   */
  override fun changeAlertStatusToPaused(): Completable {
    return runWork("pause_alerts")
  }

  override fun syncFailedAlerts(): Completable {
    return runWork("sync_failed")
  }

  override fun checkIfLimitReached(): Single<Boolean> {
    return Single.fromCallable { isAlertLimitReached() }
  }

  override fun checkAlertValidity(alertId: String): Single<Boolean> {
    return Single.fromCallable { isAlertIdValid(alertId) }
  }

  override fun hasPendingAlerts(): Single<Boolean> {
    return Single.fromCallable { hasNewOffers() }
  }

  /**
   * Runs the query on the calling thread, unlike the deferred lookups above.
   */
  override fun hasJobAlertForCountry(countryCode: String): Boolean {
    return databaseHelper.alertDao.findByCountry(countryCode).any()
  }

  override fun refresh() {
    alertUpdatesSubject.onNext(Unit)
  }

  /**
   * Bursts of updates within 300 ms are merged, so callers see one signal per burst.
   */
  override fun observeAlertUpdates(): Observable<Unit> {
    return alertUpdatesSubject.debounce(DEBOUNCE_DELAY, TimeUnit.MILLISECONDS)
  }

  /**
   * checks if user is on alert count limit
   *
   * @return true if user reached alert limit
   */
  private fun isAlertLimitReached(): Boolean {
    // Reaching the limit counts as full, for example 10 alerts with a limit of 10.
    return databaseHelper.alertDao.countAll() >= configRepository.getMaxAlerts()
  }

  /**
   * Removes the criteria whose filter item is excluded from alerts.
   */
  private fun removeAlertWorkers(alertModel: SCAlertModel) {
    // Fails with a null pointer error if any criterion has a filter item without a parent section.
    alertModel.searchCriteriaModel.criteria = alertModel.searchCriteriaModel.criteria
      .filterNot { criterionModel ->
        criterionModel.filterItem.parentSection!!.excludedLocations
          .contains("alert")
      }
      .toMutableList()
  }

  /**
   * Tries to find an alert ID in the database.
   *
   * @return found alert.
   * @throws IllegalArgumentException if the alertId can't be found in the alerts table.
   */
  private fun findAlertById(alertId: String): Alert {
    return databaseHelper.alertDao.queryForId(alertId)
      ?: throw IllegalArgumentException("Cannot find alert with provided id")
  }

  /**
   * Tries to find an alert by the provided id and the provided search type.
   *
   * @return found alert
   */
  private fun findSearchById(params: AlertCriteriaModel): SCAbstractSearch {
    // The id is looked up in the table that belongs to the search type, and the result is cast to
    // a search.
    return params.searchType
      .daoFor(databaseHelper).queryForId(params.id) as SCAbstractSearch
  }

  /**
   * Find Alerts by provided country.
   *
   * @return List of alerts
   */
  private fun findAlertsForCountry(countryCode: String): List<SCAlertModel> {
    val listOfAlerts = databaseHelper.alertDao.findByCountry(countryCode)
    return listOfAlerts.map { mapper.dbModelToAlertModel(it) }
  }

  /**
   * Find if we have at least one unread offer.
   *
   * @return True, if there is at least one unread offer, else false:
   */
  @Throws(SQLException::class)
  private fun hasNewOffers(): Boolean {
    return databaseHelper.alertDao.countNewJobs() > 0
  }

  /**
   * Check if alert id is valid.
   *
   * @param alertId - alert id
   * @return true - alert id is valid, false - alert id is invalid
   */
  private fun isAlertIdValid(alertId: String): Boolean {
    return databaseHelper.alertDao.isAlertSynced(alertId)
  }

  /**
   * Finds the alert with the given id.
   *
   * @param alertId - alert id.
   */
  private fun findAlertForDeletion(alertId: String): Alert {
    // Unlike findAlertById, this does not throw when the id is missing.
    return databaseHelper.alertDao.queryForId(alertId)
  }

  /**
   * Pass the specified WorkType to the worker to be scheduled
   *
   * @param workType the type of work to be passed to the worker.
   */
  private fun runWork(workType: String, args: String? = null): Completable {
    return Completable.create { emitter ->

      val data = Data.Builder().putString("work_type", workType)
      // Each work type expects its argument under its own key; a type missing here gets no
      // argument at all.
      when (workType) {
        "create_new_alert", "update_from_model" -> data.putString("alert_model", args)
        "reset_job_count", "delete_alert" -> data.putString("alert_id", args)
        "unpause_alerts" -> data.putString("current_country", args)
      }

      val request = OneTimeWorkRequest.Builder(AlertWorker::class.java)
        .setInputData(data.build())
        .build()

      val policy = ExistingWorkPolicy.APPEND_OR_REPLACE

      // The random suffix gives each request its own unique work name, so requests never append to
      // or replace each other.
      workManager.enqueueUniqueWork("${workType}_${UUID.randomUUID()}", policy, request)
      // Completes once the work is queued, not when the worker has finished.
      emitter.onComplete()
    }
  }

  companion object {
    private const val DEBOUNCE_DELAY = 300L
  }

}
