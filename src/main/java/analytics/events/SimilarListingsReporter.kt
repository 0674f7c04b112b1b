/*
 * Reports that a set of similar listings was displayed as a RecommenderListingsDisplayedEvent. It
 * carries the request details and the listings shown, is filled for the recommender-display view
 * and is recorded with its own set id before dispatch. That set id is what
 * RecommendationClickReporter later reads back from the tracker to link clicks to this display.
 */
package analytics.events

import analytics.AnalyticsReporter
import api.SsaApiService
import app.event.RecommenderListingsDisplayedEvent
import app.logging2.Logger
import app.nativeurl.NativeUrlBuilder
import app.tracking3.ReferenceTracker
import com.stepstone.base.core.common.cryptography.HashGenerator
import java.text.DateFormat
import java.util.UUID
import reporting.EventType
import reporting.ReporterConfiguration
import reporting.ViewType

class SimilarListingsReporter(
    eventReporterConfiguration: ReporterConfiguration,
    urlGenerator: NativeUrlBuilder,
    hashGenerator: HashGenerator,
    cacheManager: ReferenceTracker,
    apiService: SsaApiService,
    logger: Logger,
    dateFormat: DateFormat,
    eventDispatcher: AnalyticsReporter
) : EventReporter<RecommenderListingsDisplayedEvent>(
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
     * sourceListingId may be null and similarListings may contain null entries; both are passed to
     * the event as given. Returns the event id, not the set id.
     */
    fun trackSimilarListingsDisplayed(
        parentType: EventType,
        sourceListingId: String?,
        requestor: String,
        mode: String,
        numberOfTotalResults: Int,
        numberOfTotalResultsRequested: Int,
        similarListings: Array<Int?>,
    ): UUID {
        val uuid = UUID.randomUUID()
        // A second UUID, separate from the event id, names this set of recommendations. It goes
        // both onto the event and into the tracker.
        val similarListingUuid = UUID.randomUUID().toString()
        val event = RecommenderListingsDisplayedEvent()
            .setSourceListingId(sourceListingId)
            .setRequestor(requestor)
            .setMode(mode)
            .setNumberOfTotalResults(numberOfTotalResults)
            .setNumberOfTotalResultsRequested(numberOfTotalResultsRequested)
            .setSimilarListings(similarListings)
            .setSimilarListingUuid(similarListingUuid)
            .fillEventDTO(uuid, parentType, ViewType.RECOMMENDER_LISTINGS_DISPLAYED)

        // The set id is recorded along with the event id and url, so it is available to later
        // clicks. The !! throws if fillEventDTO left url null.
        cacheManager.recordRecommendationsDisplayed(uuid, event.url!!, similarListingUuid)
        dispatchEvent(event)

        return uuid
    }
}
