/*
 * Reports that a recommender list was shown, to two reporters. Adobe receives a "Recommender
 * Viewed" action whose data depends on the optional page. The SSA reporter receives a
 * similar-listings event whose event type and page label depend on whether the list appeared on
 * the discover tab or after a search with zero results. Both hooks read only constructor values
 * and change no state, so neither depends on the other having run.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCSSAReporter
import reporting.EventType
import tracking4.AbstractTrackingReporter

class DiscoverRecommenderEvent(
    application: Application,
    private val currentPage: String? = null,
    private val numberOfResults: Int,
    private val numberOfResultsRequested: Int,
    private val similarListingIds: Array<Int>,
    private val recommenderType: RecommenderScreenType
) : AbstractTrackingReporter(application) {

    enum class RecommenderScreenType {
        ZERO_RESULTS, DISCOVER
    }

    /**
     * "recommender.view" = "1" is always present, and the list position is added only when a page
     * is known; for example, currentPage "3" gives "3_DiscoverTab".
     */
    private fun buildTrackData(): Map<String, String> {
        return mutableMapOf(
            "recommender.view" to "1"
        ).also {
            if (currentPage != null) {
                it.put(
                    "search.listposition",
                    "${currentPage}_DiscoverTab"
                )
            }
        }
    }

    /**
     * The discover variant sends no event type and a null source listing, with
     * "mobileapp:discover" as the page label.
     */
    private fun trackDiscoverClick(reporter: SCSSAReporter) {
        reporter.generateSimilarListingsEventId(
            EventType.NONE,
            null,
            "mobileapp:discover",
            "user",
            numberOfResults,
            numberOfResultsRequested,
            similarListingIds
        )
    }

    /**
     * This differs from the discover variant only in EventType.SEARCH and the zero-search-results
     * page label.
     */
    private fun trackZeroResultsClick(reporter: SCSSAReporter) {
        reporter.generateSimilarListingsEventId(
            EventType.SEARCH,
            null,
            "mobileapp:zerosearchresults",
            "user",
            numberOfResults,
            numberOfResultsRequested,
            similarListingIds
        )
    }

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("Recommender Viewed", buildTrackData())
    }

    override fun configureSSA(eventReporter: SCSSAReporter) {
        // Each enum constant maps to exactly one SSA call, so a new screen type needs its own
        // branch here.
        when (recommenderType) {
            RecommenderScreenType.ZERO_RESULTS -> trackZeroResultsClick(eventReporter)
            RecommenderScreenType.DISCOVER -> trackDiscoverClick(eventReporter)
        }
    }
}
