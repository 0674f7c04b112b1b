/*
 * Declares the analytics reporting contract: each method reports one search, listing or
 * recommendation event under a parent EventType and returns a UUID for it. Instances come from
 * Factory.createEventReporter, which delegates to AnalyticsFactory.
 */
package app.analytics.events

import app.analytics.AnalyticsFactory
import reporting.EventType
import reporting.ReporterConfiguration
import reporting.ViewType
import java.util.UUID

abstract class EventReporter {

    abstract fun searchFaceted(
        parentType: EventType,
        what: String?,
        where: String?,
        radius: Int?,
        numberOfTotalResults: Long?,
        listingIds: Array<String>?,
        params: Map<String, String>?
    ): UUID

    abstract fun searchPaged(parentType: EventType, viewType: ViewType, listingIds: Array<String>?): UUID

    abstract fun searchPerformed(
        parentType: EventType,
        what: String?,
        where: String?,
        radius: Int?,
        numberOfTotalResults: Long?,
        listingIds: Array<String>?,
        params: Map<String, String>?
    ): UUID

    abstract fun listingViewed(parentType: EventType, listingId: String): UUID

    abstract fun listingSaved(parentType: EventType, listingId: String): UUID

    abstract fun listingShared(parentType: EventType, listingId: String): UUID

    abstract fun listingOafSent(parentType: EventType, listingId: String): UUID

    abstract fun listingOafClicked(parentType: EventType, listingId: String): UUID

    abstract fun recommenderListingClicked(
        parentType: EventType,
        listingId: String,
        positionOnResultList: Int,
        positionOnPage: Int
    ): UUID

    /**
     * Only sourceListingId and the entries of similarListings may be null; requestor and mode must
     * be given.
     */
    abstract fun recommenderListingsDisplayed(
        parentType: EventType,
        sourceListingId: String?,
        requestor: String,
        mode: String,
        numberOfTotalResults: Int,
        numberOfTotalResultsRequested: Int,
        similarListings: Array<Int?>
    ): UUID

    companion object Factory {
        /**
         * Creates a new AnalyticsFactory on every call and returns its tracker for the given
         * configuration; nothing is cached here.
         */
        fun createEventReporter(eventReporterConfiguration: ReporterConfiguration): EventReporter {
            return AnalyticsFactory().createTracker(eventReporterConfiguration)
        }
    }
}
