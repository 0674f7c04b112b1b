/*
 * Builds and dispatches a SearchPagingEvent for a listings view. trackListingsView creates a fresh
 * random UUID and passes it to buildListingsViewEvent, which fills the event and records its URL
 * in the ReferenceTracker. The event then goes to the inherited dispatchEvent. The same UUID is
 * returned so callers can tie later reports to this view.
 */
package analytics.events

import analytics.AnalyticsReporter
import api.SsaApiService
import app.event.SearchPagingEvent
import app.logging2.Logger
import app.nativeurl.NativeUrlBuilder
import app.tracking3.ReferenceTracker
import com.stepstone.base.core.common.cryptography.HashGenerator
import reporting.EventType
import reporting.ReporterConfiguration
import reporting.ViewType
import java.text.DateFormat
import java.util.UUID

class ListingsViewEvent(
    eventReporterConfiguration: ReporterConfiguration,
    urlGenerator: NativeUrlBuilder,
    hashGenerator: HashGenerator,
    cacheManager: ReferenceTracker,
    apiService: SsaApiService,
    logger: Logger,
    dateFormat: DateFormat,
    eventDispatcher: AnalyticsReporter
) : EventReporter<SearchPagingEvent>(
    eventReporterConfiguration = eventReporterConfiguration,
    urlGenerator = urlGenerator,
    hashGenerator = hashGenerator,
    cacheManager = cacheManager,
    apiService = apiService,
    logger = logger,
    dateFormat = dateFormat,
    eventDispatcher = eventDispatcher
) {

    private fun buildListingsViewEvent(
        searchId: UUID,
        parentType: EventType,
        viewType: ViewType,
        jobsResultsIds: Array<String>?
    ): SearchPagingEvent {
        val event = SearchPagingEvent()

        // The view type is passed in by the caller here, unlike the search reporters, which always
        // use ViewType.SEARCH_VIEW.
        event.fillEventDTO(searchId, parentType, viewType)
            .setListingIds(jobsResultsIds)

        val url = event.url
        // url!! throws if the filled event has no URL, so that event is neither recorded nor
        // dispatched. The URL is recorded before trackListingsView dispatches the event.
        cacheManager.recordLastReported(searchId, url!!)
        return event
    }

    fun trackListingsView(
        parentType: EventType,
        viewType: ViewType,
        listingIds: Array<String>?
    ): UUID {
        val searchId = UUID.randomUUID()
        dispatchEvent(buildListingsViewEvent(searchId, parentType, viewType, listingIds))
        return searchId
    }
}
