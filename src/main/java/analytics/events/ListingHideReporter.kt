/*
 * Reports hiding a listing as a ListingOafSentEvent. The event is filled for the listing view with
 * the listingID url parameter, recorded through recordApplyClick and then dispatched.
 */
package analytics.events

import analytics.AnalyticsReporter
import api.SsaApiService
import app.event.ListingOafSentEvent
import app.logging2.Logger
import app.nativeurl.NativeUrlBuilder
import app.tracking3.ReferenceTracker
import com.stepstone.base.core.common.cryptography.HashGenerator
import java.text.DateFormat
import java.util.UUID
import reporting.EventType
import reporting.ReporterConfiguration
import reporting.ViewType

class ListingHideReporter(
    eventReporterConfiguration: ReporterConfiguration,
    urlGenerator: NativeUrlBuilder,
    hashGenerator: HashGenerator,
    cacheManager: ReferenceTracker,
    apiService: SsaApiService,
    logger: Logger,
    dateFormat: DateFormat,
    eventDispatcher: AnalyticsReporter
) : EventReporter<ListingOafSentEvent>(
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
     * Each call creates a new random event id and returns it, even when the same listing is hidden
     * twice.
     */
    fun trackListingHide(
        parentType: EventType,
        listingId: String
    ): UUID {
        val uuid = UUID.randomUUID()
        val event = ListingOafSentEvent()
            .setListingId(listingId)
            .fillEventDTO(uuid, parentType, ViewType.LISTING_VIEW, mapOf("listingID" to listingId))

        // Must run after fillEventDTO has set url; a null url makes the !! assertion throw before
        // the dispatch.
        cacheManager.recordApplyClick(uuid, event.url!!)
        dispatchEvent(event)

        return uuid
    }
}
