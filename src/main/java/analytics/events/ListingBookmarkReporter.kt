/*
 * Reports a bookmark action on a listing as a ListingOafClickedEvent. It generates the event id,
 * fills the common fields for the listing view with a listingID url parameter, records the
 * reference through recordApplyClick and dispatches the event.
 */
package analytics.events

import analytics.AnalyticsReporter
import api.SsaApiService
import app.event.ListingOafClickedEvent
import app.logging2.Logger
import app.nativeurl.NativeUrlBuilder
import app.tracking3.ReferenceTracker
import com.stepstone.base.core.common.cryptography.HashGenerator
import java.text.DateFormat
import java.util.UUID
import reporting.EventType
import reporting.ReporterConfiguration
import reporting.ViewType

class ListingBookmarkReporter(
    eventReporterConfiguration: ReporterConfiguration,
    urlGenerator: NativeUrlBuilder,
    hashGenerator: HashGenerator,
    cacheManager: ReferenceTracker,
    apiService: SsaApiService,
    logger: Logger,
    dateFormat: DateFormat,
    eventDispatcher: AnalyticsReporter
) : EventReporter<ListingOafClickedEvent>(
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
     * Returns the new event id so the caller can link later events to it. For listingId "123", the
     * url params are listingID to "123".
     */
    fun trackListingBookmark(
        parentType: EventType,
        listingId: String
    ): UUID {
        val uuid = UUID.randomUUID()
        val event = ListingOafClickedEvent()
            .setListingId(listingId)
            .fillEventDTO(uuid, parentType, ViewType.LISTING_VIEW, mapOf("listingID" to listingId))

        // url is read after fillEventDTO has set it. If the builder returned null, the !!
        // assertion throws before anything is recorded or dispatched.
        cacheManager.recordApplyClick(uuid, event.url!!)
        dispatchEvent(event)

        return uuid
    }
}
