/*
 * Holds one EventReporter and turns each tracking call into a reporter method call that returns
 * the event's UUID. initialize must run first; until it does, every generate method fails through
 * getReporter. The generate methods add no logic of their own and pass their arguments through by
 * name.
 */
package com.stepstone.base.core.tracking.wrapper

import app.analytics.events.EventReporter
import java.util.UUID
import javax.inject.Singleton
import reporting.EventType
import reporting.ReporterConfiguration
import reporting.ViewType

@Singleton
class SCSSAApiWrapper {

    /**
     * Stays null until initialize runs; a second initialize call replaces it with a new reporter.
     */
    private var reporter: EventReporter? = null

    /**
     * error() throws IllegalStateException when initialize has not been called, so the caller gets
     * an exception instead of an ID.
     */
    private fun getReporter() = reporter
        ?: error("Event reporter was not initialized!")

    fun initialize(reporterConfiguration: ReporterConfiguration) {
        reporter = EventReporter.createEventReporter(reporterConfiguration)
    }

    /**
     * Reports through listingViewed and returns that event's ID.
     */
    fun generateListingViewEventId(
        parent: EventType,
        listingId: String,
    ): UUID {
        return getReporter()
            .listingViewed(
                parentType = parent,
                listingId = listingId,
            )
    }

    /**
     * Reports through listingOafSent.
     */
    fun generateListingClickEventId(
        parent: EventType,
        listingId: String,
    ): UUID {
        return getReporter()
            .listingOafSent(
                parentType = parent,
                listingId = listingId,
            )
    }

    /**
     * Reports through listingSaved.
     */
    fun generateListingFavoriteEventId(
        parent: EventType,
        listingId: String,
    ): UUID {
        return getReporter()
            .listingSaved(
                parentType = parent,
                listingId = listingId,
            )
    }

    /**
     * Reports through listingShared.
     */
    fun generateListingShareEventId(
        parent: EventType,
        listingId: String,
    ): UUID {
        return getReporter()
            .listingShared(
                parentType = parent,
                listingId = listingId,
            )
    }

    /**
     * Reports through listingOafClicked; generateListingClickEventId uses listingOafSent instead.
     */
    fun generateListingContactEventId(
        parent: EventType,
        listingId: String,
    ): UUID {
        return getReporter()
            .listingOafClicked(
                parentType = parent,
                listingId = listingId,
            )
    }

    /**
     * The parameter order differs from the reporter call, and named arguments keep each position
     * matched to its field.
     */
    fun generateListingPositionEventId(
        parentType: EventType,
        listingId: String,
        positionOnResultList: Int,
        positionOnPage: Int,
    ): UUID {
        return getReporter()
            .recommenderListingClicked(
                parentType = parentType,
                listingId = listingId,
                positionOnPage = positionOnPage,
                positionOnResultList = positionOnResultList,
            )
    }

    /**
     * sourceListingId may be null and similarListings may hold null entries; both go to
     * recommenderListingsDisplayed unchanged.
     */
    fun generateSimilarListingsEventId(
        parentType: EventType,
        sourceListingId: String?,
        requestor: String,
        mode: String,
        numberOfTotalResults: Int,
        numberOfTotalResultsRequested: Int,
        similarListings: Array<Int?>,
    ): UUID {
        return getReporter()
            .recommenderListingsDisplayed(
                parentType = parentType,
                sourceListingId = sourceListingId,
                requestor = requestor,
                mode = mode,
                numberOfTotalResults = numberOfTotalResults,
                numberOfTotalResultsRequested = numberOfTotalResultsRequested,
                similarListings = similarListings,
            )
    }

    /**
     * The radius and params are passed on unchanged.
     */
    fun generateSearchEventId(
        parent: EventType,
        what: String,
        where: String,
        radius: Int?,
        numberOfTotalResults: Long?,
        listingIds: Array<String>,
        params: Map<String, String>,
    ): UUID {
        return getReporter()
            .searchPerformed(
                parentType = parent,
                what = what,
                where = where,
                radius = radius,
                numberOfTotalResults = numberOfTotalResults,
                listingIds = listingIds,
                params = params,
            )
    }

    /**
     * Takes the same arguments as generateSearchEventId but reports through searchFaceted instead
     * of searchPerformed.
     */
    fun generateSearchResultsEventId(
        parent: EventType,
        what: String,
        where: String,
        radius: Int?,
        numberOfTotalResults: Long?,
        listingIds: Array<String>,
        params: Map<String, String>,
    ): UUID {
        return getReporter()
            .searchFaceted(
                parentType = parent,
                what = what,
                where = where,
                radius = radius,
                numberOfTotalResults = numberOfTotalResults,
                listingIds = listingIds,
                params = params,
            )
    }

    /**
     * Reports through searchPaged with the given view type and listing IDs.
     */
    fun generateViewEventId(
        parent: EventType,
        viewType: ViewType,
        listingIds: Array<String>,
    ): UUID {
        return getReporter()
            .searchPaged(
                parentType = parent,
                viewType = viewType,
                listingIds = listingIds,
            )
    }
}
