/*
 * Serves saved searches from the local alerts table, reading every stored alert through the alert
 * DAO and mapping each one, in the DAO's order, to a saved-search model.
 */
package com.stepstone.feature.alerts.data.repository

import app.emailalerts.SavedSearchSource
import io.reactivex.Single
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.feature.alerts.data.mapper.AlertListMapper
import javax.inject.Singleton
import toothpick.InjectConstructor
import app.alerts.model.SavedSearch

/**
 * Implementation of [SavedSearchSource] that shares access to records from [SCDatabaseHelper]
 */
@Singleton
@InjectConstructor
internal class AlertListRepositoryImpl(
  private val databaseHelper: SCDatabaseHelper,
  private val alertListMapper: AlertListMapper
) : SavedSearchSource {

  private fun loadAlerts(): List<SavedSearch> {
    val dbAlerts = databaseHelper.alertDao.findAllSortedByDate()

    return dbAlerts.map { alertListMapper.transform(it) }
  }

  override fun fetchSearches(): Single<List<SavedSearch>> {
    // fromCallable defers the database read until subscription and turns any DAO exception into an
    // error of the Single; an empty table yields an empty list.
    return Single.fromCallable { loadAlerts() }
  }

}
