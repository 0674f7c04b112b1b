/*
 * Builds and dispatches a SearchFacetingEvent describing a search and its results.
 * trackSearchResults generates a random search UUID. buildSearchResultsEvent fills the event with
 * that id, the search terms, the result count and listing ids, and the extra params. It then
 * records the event URL under the id through ReferenceTracker.recordSearch before the inherited
 * dispatchEvent sends it. The UUID is returned to the caller as the handle for this search.
 */
package analytics.events

import app.util.filterNotNullValues
import analytics.AnalyticsReporter
import api.SsaApiService
import app.event.SearchFacetingEvent
import app.logging2.Logger
import app.nativeurl.NativeUrlBuilder
import app.tracking3.ReferenceTracker
import com.stepstone.base.core.common.cryptography.HashGenerator
import reporting.EventType
import reporting.ReporterConfiguration
import reporting.ViewType
import java.text.DateFormat
import java.util.UUID

class SearchResultsEvent(
    eventReporterConfiguration: ReporterConfiguration,
    urlGenerator: NativeUrlBuilder,
    hashGenerator: HashGenerator,
    cacheManager: ReferenceTracker,
    apiService: SsaApiService,
    logger: Logger,
    dateFormat: DateFormat,
    eventDispatcher: AnalyticsReporter
) : EventReporter<SearchFacetingEvent>(
    eventReporterConfiguration = eventReporterConfiguration,
    urlGenerator = urlGenerator,
    hashGenerator = hashGenerator,
    cacheManager = cacheManager,
    apiService = apiService,
    logger = logger,
    dateFormat = dateFormat,
    eventDispatcher = eventDispatcher
) {

    private fun buildSearchResultsEvent(
        searchId: UUID,
        parentType: EventType,
        keyword: String?,
        location: String?,
        radius: Int?,
        jobsResultsNumber: Long?,
        jobsResultsIds: Array<String>?,
        applicationContextMap: Map<String, String?>?
    ): SearchFacetingEvent {

        val event = SearchFacetingEvent()

        // The same searchId goes into fillEventDTO and, as its string form, into setSearchUuid.
        // The params map goes through filterNotNullValues; a null map skips that call and passes
        // null. The search terms, radius, count and ids are passed on unchanged, nulls included.
        event.fillEventDTO(searchId, parentType, ViewType.SEARCH_VIEW, applicationContextMap?.filterNotNullValues())
            .setSearchUuid(searchId.toString())
            .setWhatSearch(keyword)
            .setWhereSearch(location)
            .setWhereRadius(radius)
            .setNumberOfTotalResults(jobsResultsNumber)
            .setListingIds(jobsResultsIds)

        val url = event.url
        // url!! throws if the event has no URL after filling, and then nothing is recorded or
        // dispatched. The record is keyed by the same UUID that trackSearchResults returns.
        cacheManager.recordSearch(searchId, url!!)
        return event
    }

    fun trackSearchResults(
        parentType: EventType,
        what: String?,
        where: String?,
        radius: Int?,
        numberOfTotalResults: Long?,
        listingIds: Array<String>?,
        params: Map<String, String?>?,
    ): UUID {
        // A new random UUID on every call, so two calls with identical arguments still produce two
        // separate searches.
        val searchId = UUID.randomUUID()
        dispatchEvent(
            buildSearchResultsEvent(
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
