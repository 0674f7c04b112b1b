/*
 * Reports that another page of a result list was loaded, to Adobe and to the SSA reporter, and the
 * list's search type picks the variant in both. Search and alert lists are handled the same way.
 * The discover list gets its own position suffix for Adobe and its own event and view types for
 * SSA. Both hooks read only constructor values and do not depend on each other.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCSSAReporter
import reporting.EventType
import reporting.ViewType
import tracking2.SearchType
import tracking4.AbstractTrackingReporter

class MoreResultsEvent(
    application: Application,
    private val loadedPagePosition: Int,
    private val listingIds: Array<String>,
    private val resultListScreenType: SearchType
) : AbstractTrackingReporter(application) {

    /**
     * For example, loadedPagePosition 2 gives "2_DiscoverTab".
     */
    private fun trackDiscoverResults(reporter: AdobeAnalyticsReporter) {
        reporter.trackAction(
            "More Results",
            mutableMapOf(
                "search.listposition" to "${loadedPagePosition}_DiscoverTab"
            )
        )
    }

    /**
     * This sends the same action name as the discover variant, and position 2 becomes
     * "2_resultList".
     */
    private fun trackSearchResults(reporter: AdobeAnalyticsReporter) {
        reporter.trackAction(
            "More Results",
            mutableMapOf(
                "search.listposition" to "${loadedPagePosition}_resultList"
            )
        )
    }

    /**
     * Every search type sends the action name "More Results", and alert results track as a search; only
     * the suffix of the list position differs.
     */
    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        when (resultListScreenType) {
            SearchType.SEARCH, SearchType.ALERT -> trackSearchResults(adobeAnalyticsReporter)
            SearchType.DISCOVER -> trackDiscoverResults(adobeAnalyticsReporter)
        }
    }

    override fun configureSSA(eventReporter: SCSSAReporter) {
        // The same listingIds array goes to every branch; only the event type and the view type
        // differ.
        when (resultListScreenType) {
            SearchType.SEARCH, SearchType.ALERT -> eventReporter.generateViewEventId(
                EventType.SEARCH,
                ViewType.SEARCH_VIEW,
                listingIds
            )
            // Discover results count as recommender listings displayed and carry no search event
            // type.
            SearchType.DISCOVER -> eventReporter.generateViewEventId(
                EventType.NONE,
                ViewType.RECOMMENDER_LISTINGS_DISPLAYED,
                listingIds
            )
        }
    }
}
