/*
 * Converts job alerts between three forms: the domain model, the API request parameters and the
 * stored Alert row. SCAutoSuggestMapper switches the search keyword between its stored form and
 * its suggestion form. API parameters create or update a stored Alert by merging their three
 * filter lists and parsing the frequency text. A stored alert reaches the API only by passing
 * through the domain model first. updateAlertDbModel changes the Alert it is given, while the
 * other methods build new objects.
 */
package com.stepstone.base.data.mapper

import com.stepstone.base.api.JobAgentParams
import com.stepstone.base.db.model.Alert
import com.stepstone.base.db.model.SCAbstractSearch
import com.stepstone.base.db.model.SearchFilter
import com.stepstone.base.db.model.SyncFrequency
import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.domain.model.SearchCriteriaModel
import mapping2.toFrequencyString
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCAlertMapper @Inject constructor(
        private val autoSuggestModelMapper: SCAutoSuggestMapper) {

    /**
     * Matches the text against the enum names exactly and case-sensitively: "TWICE_A_DAY" gives
     * TWICE_A_DAY, while "twice_a_day", any other text or null gives null.
     */
    private fun parseAlertFrequency(alertFrequency: String?): SyncFrequency? {
        return when (alertFrequency) {
            SyncFrequency.ONCE_A_DAY.name -> SyncFrequency.ONCE_A_DAY
            SyncFrequency.TWICE_A_DAY.name -> SyncFrequency.TWICE_A_DAY
            SyncFrequency.INSTANTLY.name -> SyncFrequency.INSTANTLY
            else -> null
        }
    }

    /**
     * The source is reduced to its trackingParam, so a null source sends a null tracking value.
     */
    fun toAlertApi(alertModel: SCAlertModel): JobAgentParams {
        return JobAgentParams(alertModel.searchCriteriaModel,
                toFrequencyString(alertModel.frequency),
                alertModel.isActive,
                alertModel.languageCode,
                alertModel.email,
                alertModel.source?.trackingParam,
                alertModel.signUpToNewsletter)
    }

    fun toAlertDbModel(alertApi: JobAgentParams): Alert {
        // Merges filters, then locations, then active filters into one ordered set. Null lists are
        // skipped, and an entry equal to one already added is kept only once.
        val filters = LinkedHashSet<SearchFilter>().apply {
            alertApi.filters?.let { addAll(it) }
            alertApi.locations?.let { addAll(it) }
            alertApi.activeFilters?.let { addAll(it) }
        }

        return Alert(autoSuggestModelMapper.toSearchKeyword(alertApi.what),
                alertApi.where,
                alertApi.radius,
                alertApi.sinceDate,
                filters,
                parseAlertFrequency(alertApi.frequency),
                alertApi.isActive)
    }

    fun searchToAlertModel(search: SCAbstractSearch): SCAlertModel {
        val searchCriteriaModel = SearchCriteriaModel(
                autoSuggestModelMapper.toAutoSuggestModel(search.what),
                search.where,
                search.radius,
                search.sinceDate,
                search.criteria)

        // Only the search criteria are set here; every other field keeps the default of
        // SCAlertModel.
        return SCAlertModel(
                searchCriteriaModel = searchCriteriaModel
        )
    }

    fun dbModelToAlertModel(alert: Alert) = with(alert) {
        SCAlertModel(
                alertId = alertId,
                searchCriteriaModel = SearchCriteriaModel(
                        autoSuggestModelMapper.toAutoSuggestModel(what),
                        where,
                        radius,
                        sinceDate,
                        criteria),
                frequency = frequency,
                isActive = isActive,
                countryCode = countryCode,
                languageCode = languageCode
        )
    }

    fun dbModelToAlertApi(alertDbModel: Alert): JobAgentParams {
        // dbModelToAlertModel does not copy email, source or newsletter sign-up, so the API
        // parameters get the SCAlertModel defaults for those three.
        return toAlertApi(dbModelToAlertModel(alertDbModel))
    }

    fun updateAlertDbModel(alert: Alert, alertApi: JobAgentParams): Alert {
        val filters = LinkedHashSet<SearchFilter>().apply {
            alertApi.filters?.let { addAll(it) }
            alertApi.locations?.let { addAll(it) }
            alertApi.activeFilters?.let { addAll(it) }
        }
        // The fields are written onto the passed Alert, so the caller's instance changes and the
        // same reference is returned. Its id, country code and language code are left as they
        // were.
        alert.apply {
            what = autoSuggestModelMapper.toSearchKeyword(alertApi.what)
            where = alertApi.where
            radius = alertApi.radius
            sinceDate = alertApi.sinceDate
            criteria = filters
            frequency = parseAlertFrequency(alertApi.frequency)
            isActive = alertApi.isActive
        }
        return alert
    }
}
