/*
 * Reports that a listing's details were viewed as a ListingViewEvent. The reference is recorded
 * through recordListingViewed, together with the parent type, before the event is dispatched.
 */
package analytics.events

import analytics.AnalyticsReporter
import api.SsaApiService
import app.event.ListingViewEvent
import app.logging2.Logger
import app.nativeurl.NativeUrlBuilder
import app.tracking3.ReferenceTracker
import com.stepstone.base.core.common.cryptography.HashGenerator
import java.text.DateFormat
import java.util.UUID
import reporting.EventType
import reporting.ReporterConfiguration
import reporting.ViewType

class ListingDetailsReporter(
    eventReporterConfiguration: ReporterConfiguration,
    urlGenerator: NativeUrlBuilder,
    hashGenerator: HashGenerator,
    cacheManager: ReferenceTracker,
    apiService: SsaApiService,
    logger: Logger,
    dateFormat: DateFormat,
    eventDispatcher: AnalyticsReporter
) : EventReporter<ListingViewEvent>(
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
     * Returns the generated event id. The listing id is sent both as the listingID url parameter
     * and as the event's own listing id field.
     */
    fun trackListingDetails(
        parentType: EventType,
        listingId: String,
    ): UUID {
        val uuid = UUID.randomUUID()
        // setListingId comes after fillEventDTO here. This works because fillEventDTO returns the
        // same event typed as ListingViewEvent and does not touch the listing id.
        val event = ListingViewEvent()
            .fillEventDTO(uuid, parentType, ViewType.LISTING_VIEW, mapOf("listingID" to listingId))
            .setListingId(listingId)

        // Unlike the other listing reporters, this one also passes parentType to the tracker. The
        // !! throws if fillEventDTO left url null.
        cacheManager.recordListingViewed(uuid, event.url!!, parentType)
        dispatchEvent(event)

        return uuid
    }
}
