/*
 * Builds the tracking payloads for one search and sends them to Adjust, Adobe and SSA, each
 * through its own configure override. Subclasses supply the event name and event-specific entries
 * through abstract hooks, and may add more through open hooks that do nothing by default.
 * buildTrackData fills one insertion-ordered map by calling the private put helpers and the hooks
 * in a fixed sequence. A later put on an existing key replaces the value but keeps the key's first
 * position. The injected fields are filled in the init block, so they are only usable once
 * construction has finished.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.core.tracking.reporter.SCSSAReporter
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import app.di3.ScopeManager
import reporting.EventType
import app.data.repository.ConfigRepository
import app.data.repository.PreferencesStorage
import tracking2.SearchEventTrackingInfo
import tracking4.AbstractTrackingReporter
import app.util.putIfNotBlank
import java.util.Locale
import javax.inject.Inject

abstract class SCAbstractSearchEvent(
        application: Application, protected val searchEventTrackingInfo: SearchEventTrackingInfo) : AbstractTrackingReporter(application) {

    @Inject
    lateinit var adjustEventValuesProvider: AdjustEventValuesProvider

    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var localeUtil: SCLocaleUtil

    @Inject
    lateinit var preferencesRepository: PreferencesStorage

    @Inject
    lateinit var sessionUtil: SCSessionUtil

    /**
     * Holds at most the first three listing server ids, computed once on first use. An empty list
     * makes configureAdjust send nothing.
     */
    private val keywords by lazy { searchEventTrackingInfo.availableListingServerIds.take(3) }

    init {
        // Fills the lateinit fields. Reading one of them before this runs would throw
        // UninitializedPropertyAccessException.
        ScopeManager.injectIntoBaseScope(this)
    }

    /**
     * Called after putOptionalData and putCustomData, so on a shared key its value replaces
     * theirs. Its own values are replaced in turn by the list position, filter, additional-data
     * and response-summary steps.
     */
    protected abstract fun putEventSpecificData(trackData: MutableMap<String, String>)
    protected abstract val eventName: String

    /**
     * The three open hooks run in this order inside buildTrackData: optional, custom, then
     * additional last.
     */
    protected open fun putCustomData(trackData: MutableMap<String, String>) = Unit

    protected open fun putAdditionalData(trackData: MutableMap<String, String>) = Unit

    protected open fun putOptionalData(trackData: MutableMap<String, String>) = Unit

    private fun putLocationParams(trackData: MutableMap<String, String>) {

        val whereDescription = searchEventTrackingInfo.whereDescription

        // An empty location gets a placeholder and never gets a radius key.
        if (whereDescription.isEmpty()) {
            trackData.put("search.location", "none_keyword_where")
        } else {
            trackData.put("search.location", whereDescription)

            val radius = searchEventTrackingInfo.whereRadius
            // A radius of -1 leaves the key out, while a radius of 25 is sent as "25".
            if (radius != -1) {
                trackData.put("search.radius", radius.toString())
            }
        }
    }

    private fun putJobLanguage(trackData: MutableMap<String, String>) {

        // When the picker is enabled, the stored app language wins over the country default.
        // Uppercasing with a fixed Locale.UK keeps the result independent of the device locale, so
        // "de" always becomes "DE".
        val isLanguageOverridden = configRepository.isLanguagePickerEnabled()

        if (isLanguageOverridden) {
            // the language was overridden, so the job language is the selected language
            val selectedAppLanguage = preferencesRepository.getLanguage()
            trackData.put("job.language", selectedAppLanguage.uppercase(Locale.UK))
        } else {
            // otherwise the job language is the default language of the chosen country
            val chosenCountry = preferencesRepository.getCountry()
            val defaultLanguage = localeUtil.getFirstLanguageForCountry(chosenCountry)
            trackData.put("job.language", defaultLanguage.languageCode.uppercase(Locale.UK))
        }
    }

    private fun putListPosition(trackData: MutableMap<String, String>) {
        // pagination position is not tracked, a fixed value is sent
        trackData.put("search.listposition", "1_resultList")
    }

    private fun putResponseSummary(trackData: MutableMap<String, String>) {
        // The response summary has only two values, chosen by the MPS flag.
        if (searchEventTrackingInfo.mpsEnabled)
            trackData.put("search.responsesummary", "special_mps")
        else
            trackData.put("search.responsesummary", "normal")
    }

    private fun putResultsReturned(trackData: MutableMap<String, String>) {
        trackData.put("search.resultsreturned", searchEventTrackingInfo.totalItemsCount.toString())
    }

    private fun putFilters(trackData: MutableMap<String, String>) {
        val filtersTrackingInfo = searchEventTrackingInfo.filtersInfo

        // The section keys are added only when not blank. The per-section values and titles are
        // merged under the given prefixes, and they replace any existing entries with the same
        // keys.
        trackData.putIfNotBlank("search.filters", filtersTrackingInfo.sectionKeys)
        trackData.putAll(filtersTrackingInfo.toSectionParams("search.filters.values."))
        trackData.putAll(filtersTrackingInfo.toSectionTitleParams("search.filters.titles."))
    }

    private fun putSearchType(trackData: MutableMap<String, String>) {
        // The value is built from parts. With a what of "java", a whatType of "skill", a where of
        // "Berlin" and sectors, it is "jobsearch_keyword(skill)_location_category". With an empty
        // what and where and no sectors it stays "jobsearch". An unknown whatType adds
        // "_keyword()".
        val builder = StringBuilder("jobsearch")

        val whatDescriptionLength = searchEventTrackingInfo.whatDescription.length
        if (whatDescriptionLength > 0) {
            builder.append(
                    when (searchEventTrackingInfo.whatType) {
                        "jobTitle" -> "_keyword(jobtitle)"
                        "company" -> "_keyword(company)"
                        "skill" -> "_keyword(skill)"
                        else -> "_keyword()"
                    })
        }

        if (searchEventTrackingInfo.whereDescription.length > 0) {
            builder.append("_location")
        }

        if (searchEventTrackingInfo.hasSectors) {
            builder.append("_category")
        }

        trackData.put("search.type", builder.toString())
    }

    private fun putKeyword(trackData: MutableMap<String, String>) {
        val whatDescription = searchEventTrackingInfo.whatDescription

        if (whatDescription.isEmpty()) {
            trackData.put("search.keyword", "none_keyword_what")
        } else {
            trackData.put("search.keyword", whatDescription)
        }
    }

    override fun configureAdjust(adjustReporter: SCAdjustReporter) {

        // prepare runs before trackProductsEvent, and both are skipped when there are no listing
        // ids.
        if (keywords.isNotEmpty()) {
            adjustReporter.prepare()
            adjustReporter.trackProductsEvent(adjustEventValuesProvider.getKeywordsEventToken(), keywords)
        }
    }

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val trackData: Map<String, String> = buildTrackData()
        adobeAnalyticsReporter.trackAction(eventName, trackData)
    }

    override fun configureSSA(eventReporter: SCSSAReporter) {
        // searches with filters are reported as faceting events
        val reportEvent = if (searchEventTrackingInfo.hasFilters) {
            eventReporter::generateSearchResultsEventId
        } else {
            eventReporter::generateSearchEventId
        }
        reportEvent(
                EventType.NONE,
                searchEventTrackingInfo.whatDescription,
                searchEventTrackingInfo.whereDescription,
                searchEventTrackingInfo.whereRadius,
                searchEventTrackingInfo.totalItemsCount - searchEventTrackingInfo.recommendedItemsCount,
                searchEventTrackingInfo.availableListingServerIds.toTypedArray(),
                emptyMap()
        )
    }

    /**
     * The map keeps insertion order. Because a later put replaces an earlier value on the same
     * key, this call order decides which value wins.
     */
    protected fun buildTrackData(): Map<String, String> {
        val trackData = linkedMapOf<String, String>()

        putResultsReturned(trackData)
        putKeyword(trackData)
        putLocationParams(trackData)
        putSearchType(trackData)
        putJobLanguage(trackData)
        putOptionalData(trackData)
        putCustomData(trackData)
        putEventSpecificData(trackData)

        putListPosition(trackData)
        putFilters(trackData)
        putAdditionalData(trackData)
        putResponseSummary(trackData)

        return trackData
    }
}
