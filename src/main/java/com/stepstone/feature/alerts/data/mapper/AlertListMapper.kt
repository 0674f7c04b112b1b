/*
 * Converts a stored database alert into the saved-search model, passing the search criteria to the
 * shared criteria mapper.
 */
package com.stepstone.feature.alerts.data.mapper

import com.stepstone.base.data.mapper.SCSearchCriteriaMapper
import com.stepstone.base.db.model.Alert
import javax.inject.Singleton
import toothpick.InjectConstructor
import app.alerts.model.SavedSearch

@Singleton
@InjectConstructor
internal class AlertListMapper(
  private val searchCriteriaMapper: SCSearchCriteriaMapper,
) {

  fun transform(dbAlert: Alert): SavedSearch {
    // An alert counts as paused when either flag says so: isPaused=false with isActive=false still
    // gives isPaused=true.
    return SavedSearch(
      id = dbAlert.alertId,
      searchCriteria = searchCriteriaMapper.searchToSearchModel(dbAlert),
      countryCode = dbAlert.countryCode,
      newOffersCount = dbAlert.newJobs,
      isPaused = dbAlert.isPaused || !dbAlert.isActive
    )
  }

}
