/*
 * Turns an incoming link into a saved recent search, or tells the caller that the app's country
 * must change first. buildUseCaseSingle runs resolveDeepLink lazily inside a Single.
 * resolveDeepLink checks the link in a fixed order: a null link, a needed country change, a search
 * deep link, then an app link. Search deep links become a SearchCriteriaModel whose sector ids and
 * location name are matched against criteria stored for the current country and language. An
 * unknown location is reported back as an UnsupportedLocationError result instead of being saved.
 */
package com.stepstone.base.core.bottomnavigation.interactor

import android.net.Uri
import io.reactivex.Single
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.CriterionEntry
import com.stepstone.base.db.model.FilterSectionKind
import com.stepstone.base.db.model.SearchFilter
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import app.contract.DeepLinkParser
import app.contract.DeepLinkRouter
import di.PostExecutionThread
import di.ThreadExecutor
import app.listing2.AutoSuggestModel
import app.data.repository.ConfigRepository
import app.data.repository.ListingTracker
import app.data.repository.PreferencesStorage
import app.data.repository.RecentSearchRepository
import toothpick.InjectConstructor
import app.function.SingleUseCase

@InjectConstructor
class ResultListDeepLinkHandlingUseCase(
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread,
  rxFactory: SCRxFactory,
  private val localeUtil: SCLocaleUtil,
  private val deepLinkingService: DeepLinkRouter,
  private val databaseHelper: SCDatabaseHelper,
  private val preferencesRepository: PreferencesStorage,
  private val configRepository: ConfigRepository,
  private val eventTrackingRepository: ListingTracker,
  private val recentSearchRepository: RecentSearchRepository,
  private val trackerManager: SCTrackerManager,
  private val appLinkService: DeepLinkParser
) : SingleUseCase<ResultListDeepLinkHandlingUseCase.DeepLinkResult, Uri?>(threadExecutor, postExecutionThread, rxFactory) {

  /**
   * Links the parser cannot read return early, so nothing is saved and the caller still gets
   * IdleState.
   */
  private fun saveAppLinkSearch(uri: Uri) {
    val userSearch = appLinkService.parseDeepLink(uri) ?: return
    recentSearchRepository.saveCriteria(userSearch)
  }

  /**
   * The region suffix of the link's locale is the country reported in RequiresCountryChange.
   */
  private fun getCountryFromDeepLink(intentData: Uri): String {
    val locale = deepLinkingService.getLocaleFromDeepLink(intentData)
    return localeUtil.parseRegionSuffix(locale)
  }

  /**
   * A single-country app never reports a country change, even for links the router does not
   * support.
   */
  private fun requiresCountryChange(intentData: Uri): Boolean {
    return localeUtil.hasMultipleCountries() && !deepLinkingService.isSupported(intentData)
  }

  sealed interface DeepLinkResult {
    object IdleState : DeepLinkResult
    data class RequiresCountryChange(val country: String) : DeepLinkResult
    data class UnsupportedLocationError(val location: String) : DeepLinkResult
  }

  /**
   * Kept private so it does not leave this class; resolveDeepLink catches it and returns
   * UnsupportedLocationError with the location name.
   */
  private class UnsupportedLocationException(val location: String) : Exception()

  private fun resolveDeepLink(uri: Uri?): DeepLinkResult {
    return when {
      uri == null -> DeepLinkResult.IdleState
      // This is checked before the link type, so a link meant for another country is neither
      // tracked nor saved.
      requiresCountryChange(uri) -> {
        val countryCode = getCountryFromDeepLink(uri)
        DeepLinkResult.RequiresCountryChange(countryCode)
      }
      isDeepLink(uri) -> {
        // Tracking happens before parsing, so a link with an unknown location still counts as a
        // launch.
        eventTrackingRepository.trackDeepLinkLaunch(uri)
        try {
          handleSearchDeepLink(uri)
          DeepLinkResult.IdleState
        } catch (e: UnsupportedLocationException) {
          DeepLinkResult.UnsupportedLocationError(e.location)
        }
      }
      isAppLink(uri) -> {
        try {
          saveAppLinkSearch(uri)
          DeepLinkResult.IdleState
        } catch (e: UnsupportedLocationException) {
          DeepLinkResult.UnsupportedLocationError(e.location)
        }
      }
      else -> DeepLinkResult.IdleState
    }
  }

  /**
   * Matches titles exactly, so any spelling or case difference gives no match. An empty result is
   * logged here, and handleSearchDeepLink then throws.
   */
  private fun getLocationCriteria(locationName: String): List<SearchFilter> {
    val locations = databaseHelper.criteriaRepository.getSearchCriteria(
      preferencesRepository.getCountry(),
      preferencesRepository.getLanguage(),
      FilterSectionKind.LOCATIONS
    )

    val filteredLocations = locations.filter { item -> item.getTitle() == locationName }
    if (filteredLocations.isEmpty()) {
      trackerManager.log("ResultListDeepLinkHandlingUseCase, not supported location name : $locationName")
    }
    return SearchFilter.fromFilterItemDataList(filteredLocations)
  }

  private fun getSectorCriteria(sectorIds: List<String>): List<SearchFilter> {
    val sectorGroups = databaseHelper.criteriaRepository.getSearchCriteria(
      preferencesRepository.getCountry(),
      preferencesRepository.getLanguage(),
      FilterSectionKind.SECTORS
    )

    // Entries are keyed by value; if two entries share a value, the later one wins.
    val categoryIdMap = sectorGroups.associateBy { it.value }
    val searchFilters = mutableListOf<CriterionEntry>()
    // Unknown ids are logged and skipped, and matches keep the order of the ids. For example, ids
    // [a, x, b] with x unknown give filters for a and b.
    sectorIds.forEach { sectorId ->
      val group = categoryIdMap[sectorId]
      if (group == null) {
        trackerManager.log("ResultListDeepLinkHandlingUseCase, not supported sector id : $sectorId")
      }
      group?.let {
        searchFilters.add(it)
      }
    }
    return SearchFilter.fromFilterItemDataList(searchFilters)
  }

  private fun isAppLink(intentData: Uri): Boolean {
    return appLinkService.canHandle(intentData)
  }

  private fun isDeepLink(intentData: Uri): Boolean {
    return deepLinkingService.isSearchLink(intentData)
  }

  private fun handleSearchDeepLink(uri: Uri) {
    val what = deepLinkingService.getSearchParam(uri)
    val where = deepLinkingService.getLocationParam(uri)
    val radius = deepLinkingService.getPageNumber(uri)
    val sectors = deepLinkingService.getPathSegments(uri)

    // Sector criteria are resolved first and seed the search; location criteria may be added
    // below.
    val sectorSearchCriteria: List<SearchFilter> = getSectorCriteria(sectors)
    // where starts empty and is filled below, either as plain text or replaced by location
    // criteria.
    val userSearch = SearchCriteriaModel(
      what = AutoSuggestModel(description = what),
      where = "",
      radius = radius,
      sinceDate = 0L,
      criteria = sectorSearchCriteria.toMutableList()
    )

    // A named location is turned into location criteria when the location filter is on
    if (where.isNotEmpty() && configRepository.isCriteriaLocationsEnabled()) {
      val searchFilters: List<SearchFilter> = getLocationCriteria(where)
      // An unknown location stops the whole link, so no part of this search is saved.
      if (searchFilters.isEmpty()) {
        throw UnsupportedLocationException(where)
      } else {
        userSearch.replaceLocationCriteria(searchFilters)
      }
    } else {
      // With no location, or with the location filter off, the name is kept as free text.
      userSearch.where = where
    }

    // Only reached when every step above succeeded.
    recentSearchRepository.saveCriteria(userSearch)
  }

  override fun buildUseCaseSingle(params: Uri?): Single<DeepLinkResult> {
    // fromCallable defers the work until subscription. Any exception other than
    // UnsupportedLocationException surfaces as the Single's error.
    return Single.fromCallable {
      resolveDeepLink(params)
    }
  }
}
