/*
 * Reports a click on a recommended listing and ties it to the latest recommendation display
 * through the similar-listing id the tracker holds for RECOMMENDATIONS_DISPLAYED. The event
 * carries the listing id and both positions. It is filled for the recommender-click view without
 * url parameters, recorded as last reported and dispatched.
 */
package analytics.events

import analytics.AnalyticsReporter
import api.SsaApiService
import app.event.RecommenderListingClickedEvent
import app.logging2.Logger
import app.nativeurl.NativeUrlBuilder
import app.tracking3.ReferenceTracker
import com.stepstone.base.core.common.cryptography.HashGenerator
import java.text.DateFormat
import java.util.UUID
import reporting.EventType
import reporting.ReporterConfiguration
import reporting.ViewType

class RecommendationClickReporter(
    eventReporterConfiguration: ReporterConfiguration,
    urlGenerator: NativeUrlBuilder,
    hashGenerator: HashGenerator,
    cacheManager: ReferenceTracker,
    apiService: SsaApiService,
    logger: Logger,
    dateFormat: DateFormat,
    eventDispatcher: AnalyticsReporter
) : EventReporter<RecommenderListingClickedEvent>(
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
     * Returns the new event id. Both positions are copied onto the event unchanged.
     */
    fun trackRecommendationClick(
        parentType: EventType,
        listingId: String,
        positionOnResultList: Int,
        positionOnPage: Int
    ): UUID {
        val uuid = UUID.randomUUID()
        // Null when the tracker has no display reference. In that case the event is sent without a
        // similar-listing id rather than failing.
        val similarListingUuid = cacheManager.getEventReference(EventType.RECOMMENDATIONS_DISPLAYED)?.similarListingUUID

        val event = RecommenderListingClickedEvent()
            .setListingId(listingId)
            .setPositionOnResultList(positionOnResultList)
            .setPositionOnPage(positionOnPage)
            .setSimilarListingUuid(similarListingUuid)
            .fillEventDTO(uuid, parentType, ViewType.RECOMMENDER_LISTING_CLICKED)

        // url comes from fillEventDTO. With no params map passed, the url builder receives null
        // params.
        cacheManager.recordLastReported(uuid, event.url!!)
        dispatchEvent(event)

        return uuid
    }
}
