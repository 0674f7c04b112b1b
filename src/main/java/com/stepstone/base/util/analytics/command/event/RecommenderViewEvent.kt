/*
 * Reports that similar-listing recommendations were shown for a source listing, on either the
 * apply confirmation screen or the listing details screen. The screen type picks one Adobe action
 * and one SSA similar-listings event, each built by a private helper. Both SSA variants share the
 * source listing id, the "listing" source, the result counts and the ids, and differ only in event
 * type and page label. Neither hook depends on the other.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCSSAReporter
import reporting.EventType
import tracking4.AbstractTrackingReporter

class RecommenderViewEvent(
    application: Application,
    private val sourceListingId: String,
    private val numberOfResults: Int,
    private val numberOfResultsRequested: Int,
    private val similarListingIds: Array<Int>,
    private val recommenderType: RecommenderType
) : AbstractTrackingReporter(application) {

    /**
     * Each constant maps to exactly one Adobe helper and one SSA helper in the two when blocks
     * below.
     */
    enum class RecommenderType {
        APPLY_CONFIRMATION_SCREEN, LISTING_DETAILS_SCREEN
    }

    private fun trackRecommenderViewed(reporter: AdobeAnalyticsReporter) {
        reporter.trackAction(
            "Recommender Viewed",
            mutableMapOf("recommender.view" to "1")
        )
    }

    /**
     * On the apply confirmation screen the SSA event type is APPLY_CLICKED, paired with the apply
     * confirmation page label.
     */
    private fun trackApplyClick(reporter: SCSSAReporter) {
        reporter.generateSimilarListingsEventId(
            EventType.APPLY_CLICKED,
            sourceListingId,
            "mobileapp:applyconfirmation",
            "listing",
            numberOfResults,
            numberOfResultsRequested,
            similarListingIds
        )
    }

    /**
     * This sends the same "recommender.view" = "1" data as trackRecommenderViewed; only the action
     * name differs.
     */
    private fun trackListingRecommendationsSeen(reporter: AdobeAnalyticsReporter) {
        reporter.trackAction(
            "Listing recommendations seen",
            mutableMapOf("recommender.view" to "1")
        )
    }

    /**
     * Listing details use RECOMMENDATIONS_DISPLAYED with the listing details page label.
     */
    private fun trackRecommendationsDisplayed(reporter: SCSSAReporter) {
        reporter.generateSimilarListingsEventId(
            EventType.RECOMMENDATIONS_DISPLAYED,
            sourceListingId,
            "mobileapp:listingdetails",
            "listing",
            numberOfResults,
            numberOfResultsRequested,
            similarListingIds
        )
    }

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        when (recommenderType) {
            RecommenderType.APPLY_CONFIRMATION_SCREEN -> trackRecommenderViewed(adobeAnalyticsReporter)
            RecommenderType.LISTING_DETAILS_SCREEN -> trackListingRecommendationsSeen(adobeAnalyticsReporter)
        }
    }

    override fun configureSSA(eventReporter: SCSSAReporter) {
        when (recommenderType) {
            RecommenderType.APPLY_CONFIRMATION_SCREEN -> trackApplyClick(eventReporter)
            RecommenderType.LISTING_DETAILS_SCREEN -> trackRecommendationsDisplayed(eventReporter)
        }
    }
}
