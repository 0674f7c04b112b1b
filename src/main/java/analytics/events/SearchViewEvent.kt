/*
 * Builds and dispatches a SearchEvent for a search view. It follows the same steps as
 * SearchResultsEvent but uses a different event class. trackSearchView makes a random search UUID,
 * and buildSearchEvent fills the event with it, the keyword, location, radius, result count,
 * listing ids and the params map. The event URL is stored under that UUID via
 * ReferenceTracker.recordSearch, and the event then goes to the inherited dispatchEvent. The UUID
 * is returned so the caller can refer back to this search.
 */
package analytics.events

import app.util.filterNotNullValues
import analytics.AnalyticsReporter
import api.SsaApiService
import app.event.SearchEvent
import app.logging2.Logger
import app.nativeurl.NativeUrlBuilder
import app.tracking3.ReferenceTracker
import com.stepstone.base.core.common.cryptography.HashGenerator
import reporting.EventType
import reporting.ReporterConfiguration
import reporting.ViewType
import java.text.DateFormat
import java.util.UUID

class SearchViewEvent(
    eventReporterConfiguration: ReporterConfiguration,
    urlGenerator: NativeUrlBuilder,
    hashGenerator: HashGenerator,
    cacheManager: ReferenceTracker,
    apiService: SsaApiService,
    logger: Logger,
    dateFormat: DateFormat,
    eventDispatcher: AnalyticsReporter
) : EventReporter<SearchEvent>(
    eventReporterConfiguration = eventReporterConfiguration,
    urlGenerator = urlGenerator,
    hashGenerator = hashGenerator,
    cacheManager = cacheManager,
    apiService = apiService,
    logger = logger,
    dateFormat = dateFormat,
    eventDispatcher = eventDispatcher
) {

    private fun buildSearchEvent(
        searchId: UUID,
        parentType: EventType,
        keyword: String?,
        location: String?,
        radius: Int?,
        jobsResultsNumber: Long?,
        jobsResultsIds: Array<String>?,
        applicationContextMap: Map<String, String?>?
    ): SearchEvent {

        val event = SearchEvent()

        // Always tagged as ViewType.SEARCH_VIEW. A null params map stays null, and a non-null one
        // goes through filterNotNullValues before it reaches fillEventDTO.
        event.fillEventDTO(searchId, parentType, ViewType.SEARCH_VIEW, applicationContextMap?.filterNotNullValues())
            .setSearchUuid(searchId.toString())
            .setWhatSearch(keyword)
            .setWhereSearch(location)
            .setWhereRadius(radius)
            .setNumberOfTotalResults(jobsResultsNumber)
            .setListingIds(jobsResultsIds)

        val url = event.url
        // Throws if fillEventDTO leaves the URL null; in that case the search is neither recorded
        // nor dispatched.
        cacheManager.recordSearch(searchId, url!!)
        return event
    }

    fun trackSearchView(
        parentType: EventType,
        what: String?,
        where: String?,
        radius: Int?,
        numberOfTotalResults: Long?,
        listingIds: Array<String>?,
        params: Map<String, String?>?,
    ): UUID {
        // Generated per call; the same value is used for the event, the tracker record and the
        // return value.
        val searchId = UUID.randomUUID()
        dispatchEvent(
            buildSearchEvent(
                searchId,
                parentType,
                what,
                where,
                radius,
                numberOfTotalResults,
                listingIds,
                params
            )
        )

        return searchId
    }

}
