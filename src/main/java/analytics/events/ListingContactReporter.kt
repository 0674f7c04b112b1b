/*
 * Reports a contact action on a listing as a ListingShareEvent. The common fields are filled for
 * the listing view with the listing id as the listingID url parameter; the event is then recorded
 * as the last reported reference and dispatched.
 */
package analytics.events

import analytics.AnalyticsReporter
import api.SsaApiService
import app.event.ListingShareEvent
import app.logging2.Logger
import app.nativeurl.NativeUrlBuilder
import app.tracking3.ReferenceTracker
import com.stepstone.base.core.common.cryptography.HashGenerator
import java.text.DateFormat
import java.util.UUID
import reporting.EventType
import reporting.ReporterConfiguration
import reporting.ViewType

class ListingContactReporter(
    eventReporterConfiguration: ReporterConfiguration,
    urlGenerator: NativeUrlBuilder,
    hashGenerator: HashGenerator,
    cacheManager: ReferenceTracker,
    apiService: SsaApiService,
    logger: Logger,
    dateFormat: DateFormat,
    eventDispatcher: AnalyticsReporter
) : EventReporter<ListingShareEvent>(
    eventReporterConfiguration = eventReporterConfiguration,
    urlGenerator = urlGenerator,
    hashGenerator = hashGenerator,
    cacheManager = cacheManager,
    apiService = apiService,
    logger = logger,
    dateFormat = dateFormat,
    eventDispatcher = eventDispatcher
) {

    /**
     * Generates a fresh random UUID on each call, so repeated contacts on the same listing produce
     * distinct event ids. That id is returned.
     */
    fun trackListingContact(
        parentType: EventType,
        listingId: String
    ): UUID {
        val uuid = UUID.randomUUID()
        val event = ListingShareEvent()
            .setListingId(listingId)
            .fillEventDTO(uuid, parentType, ViewType.LISTING_VIEW, mapOf("listingID" to listingId))

        // Recording must follow fillEventDTO, which sets url. A null url would make the !!
        // assertion throw and skip the dispatch.
        cacheManager.recordLastReported(uuid, event.url!!)
        dispatchEvent(event)

        return uuid
    }
}
