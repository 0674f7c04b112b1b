package com.stepstone.feature.alerts.data.repository

import a00.a_2
import a00.c_2
import androidx.work.Data
import app.data.repository.ConfigRepository
import app.data.repository.JobAlertRepository
import app.data.repository.PreferencesStorage
import app.listing2.AlertCriteriaModel
import az.b_2
import az.q_2
import az.x_2
import com.google.gson.Gson
import com.stepstone.base.core.alertsmanagement.service.AlertWorker
import com.stepstone.base.data.mapper.SCAlertMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.Alert
import com.stepstone.base.db.model.RemoteSyncStatus
import com.stepstone.base.db.model.SCAbstractSearch
import com.stepstone.base.domain.model.SCAlertModel
import q4.e_2
import q4.n_2
import q4.w_2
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
  private val workManager: w_2,
  private val gson: Gson,
) : JobAlertRepository {

  /**
   * Update signals are pushed here and read through getAlertUpdates.
   */
  private val alertUpdatesSubject: c_2<Unit> = a_2.F0()

  override fun getAlertById(alertId: String): x_2<SCAlertModel> {
    return x_2
      .t { findAlertById(alertId) }
      .w { mapper.transform(it) }
  }

  /**
   * Criteria whose filter excludes alerts are stripped from the mapped model before it is emitted.
   */
  override fun getAlertBySearch(params: AlertCriteriaModel): x_2<SCAlertModel> {
    return x_2
      .t { findSearchById(params) }
      .w { mapper.searchToAlertModel(searchModel = it) }
      .k { removeAlertWorkers(alertModel = it) }
  }

  override fun getAlertsForCountry(countryCode: String): x_2<List<SCAlertModel>> {
    return x_2
      .t { findAlertsForCountry(countryCode) }
  }

  /**
   * An alert with a create, update or delete still pending sync cannot be edited.
   */
  override fun isAlertEditable(alertId: String): x_2<Boolean> {
    return x_2
      .t { findAlertForDeletion(alertId) }
      .w { alert ->
        alert.status != RemoteSyncStatus.CREATING
          && alert.status != RemoteSyncStatus.UPDATING
          && alert.status != RemoteSyncStatus.DELETING
      }
  }

  override fun createAlert(alertModel: SCAlertModel): b_2 {
    return runWork("create_new_alert", gson.toJson(alertModel))
  }

  override fun updateAlert(alertModel: SCAlertModel): b_2 {
    return runWork("update_from_model", gson.toJson(alertModel))
  }

  override fun deleteAlert(alertId: String): b_2 {
    return runWork("delete_alert", alertId)
  }

  override fun resetJobCount(alertId: String): b_2 {
    return runWork("reset_job_count", alertId)
  }

  /**
   * The current country is read when this is called, not when the work runs.
   */
  override fun unpauseAlerts(): b_2 {
    return runWork("unpause_alerts", preferencesRepository.currentCountry)
  }

  /**
   * Carries no arguments, so the worker gets only the work type.
   */
  override fun pauseAlerts(): b_2 {
    return runWork("pause_alerts")
  }

  override fun syncFailed(): b_2 {
    return runWork("sync_failed")
  }

  override fun checkAlertLimit(): x_2<Boolean> {
    return x_2.t { isAlertLimitReached() }
  }

  override fun checkAlertIdValid(alertId: String): x_2<Boolean> {
    return x_2.t { isAlertIdValid(alertId) }
  }

  override fun observeNewOffers(): x_2<Boolean> {
    return x_2.t { hasNewOffers() }
  }

  /**
   * Runs the query on the calling thread, unlike the deferred lookups above.
   */
  override fun hasAlertsForCountry(countryCode: String): Boolean {
    return databaseHelper.alertDao.queryAlertsForCountry(countryCode).any()
  }

  override fun notifyAlertUpdated() {
    alertUpdatesSubject.c(Unit)
  }

  /**
   * Bursts of updates within 300 ms are merged, so callers see one signal per burst.
   */
  override fun getAlertUpdates(): q_2<Unit> {
    return alertUpdatesSubject.s(DEBOUNCE_DELAY, TimeUnit.MILLISECONDS)
  }

  /**
   * checks if user is on alert count limit
   *
   * @return true if user reached alert limit
   */
  private fun isAlertLimitReached(): Boolean {
    // Reaching the limit counts as full, for example 10 alerts with a limit of 10.
    return databaseHelper.alertDao.countAlerts() >= configRepository.getAlertLimit()
  }

  /**
   * Removes the criteria whose filter item is excluded from alerts.
   */
  private fun removeAlertWorkers(alertModel: SCAlertModel) {
    // Fails with a null pointer error if any criterion has a filter item without config.
    alertModel.searchCriteriaModel.criteria = alertModel.searchCriteriaModel.criteria
      .filterNot { criterionModel ->
        criterionModel.filterItem.config!!.excludedLocations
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
  @Suppress("UNCHECKED_CAST")
  private fun findSearchById(params: AlertCriteriaModel): SCAbstractSearch {
    // The id is looked up in the table that belongs to the search type, and the result is cast to
    // a search.
    return params.searchType
      .getDao(databaseHelper).queryForId(params.id) as SCAbstractSearch
  }

  /**
   * Find Alerts by provided country.
   *
   * @return List of alerts
   */
  private fun findAlertsForCountry(countryCode: String): List<SCAlertModel> {
    val listOfAlerts = databaseHelper.alertDao.queryAlertsForCountry(countryCode)
    return listOfAlerts.map { mapper.transform(it) }
  }

  /**
   * Find if we have at least one unread offer.
   *
   * @return True, if there is at least one unread offer, else false:
   */
  @Throws(SQLException::class)
  private fun hasNewOffers(): Boolean {
    return databaseHelper.alertDao.newOffersSum > 0
  }

  /**
   * Check if alert id is valid.
   *
   * @param alertId - alert id
   * @return true - alert id is valid, false - alert id is invalid
   */
  private fun isAlertIdValid(alertId: String): Boolean {
    return databaseHelper.alertDao.isAlertIdValid(alertId)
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
  private fun runWork(workType: String, args: String? = null): b_2 {
    return b_2.l { emitter ->

      val data = Data.Builder().putString("work_type", workType)
      // Each work type expects its argument under its own key; a type missing here gets no
      // argument at all.
      when (workType) {
        "create_new_alert", "update_from_model" -> data.putString("alert_model", args)
        "reset_job_count", "delete_alert" -> data.putString("alert_id", args)
        "unpause_alerts" -> data.putString("current_country", args)
      }

      val request = n_2.a_2(AlertWorker::class.java)
        .g(data.build())
        .b()

      val policy = e_2.APPEND_OR_REPLACE

      // The random suffix gives each request its own unique work name, so requests never append to
      // or replace each other.
      workManager.f("${workType}_${UUID.randomUUID()}", policy, request)
      // Completes once the work is queued, not when the worker has finished.
      emitter.onComplete()
    }
  }

  companion object {
    private const val DEBOUNCE_DELAY = 300L
  }

}
