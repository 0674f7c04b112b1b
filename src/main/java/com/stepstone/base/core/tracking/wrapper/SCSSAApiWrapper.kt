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
     * Stays null until initialize runs; every generate method depends on it.
     */
    private var reporter: EventReporter? = null

    /**
     * Throws IllegalStateException when initialize has not been called.
     */
    private fun getReporter() = reporter
        ?: error("Event reporter was not initialized!")

    /**
     * Calling it again replaces the reporter, and later events go to the new one.
     */
    fun initialize(reporterConfiguration: ReporterConfiguration) {
        reporter = EventReporter.factory.create(reporterConfiguration)
    }

    /**
     * Each generate method reports one event and returns the UUID the reporter gives for it.
     */
    fun generateListingViewEventId(
        parent: EventType,
        listingId: String,
    ): UUID {
        return getReporter()
            .listingViewed(
                parentEventType = parent,
                listingId = listingId,
            )
    }

    /**
     * The click event is reported as listingOafSent.
     */
    fun generateListingClickEventId(
        parent: EventType,
        listingId: String,
    ): UUID {
        return getReporter()
            .listingOafSent(
                parentEventType = parent,
                listingId = listingId,
            )
    }

    fun generateListingFavoriteEventId(
        parent: EventType,
        listingId: String,
    ): UUID {
        return getReporter()
            .listingSaved(
                parentEventType = parent,
                listingId = listingId,
            )
    }

    fun generateListingShareEventId(
        parent: EventType,
        listingId: String,
    ): UUID {
        return getReporter()
            .listingShared(
                parentEventType = parent,
                listingId = listingId,
            )
    }

    /**
     * The contact event is reported as listingOafClicked.
     */
    fun generateListingContactEventId(
        parent: EventType,
        listingId: String,
    ): UUID {
        return getReporter()
            .listingOafClicked(
                parentEventType = parent,
                listingId = listingId,
            )
    }

    /**
     * Parameters are passed by name, so the order of the two positions here does not matter.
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
     * sourceListingId may be null, and entries in similarListings may be null.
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
                listingId = sourceListingId,
                requestor = requestor,
                mode = mode,
                numberOfTotalResults = numberOfTotalResults,
                numberOfTotalResultsRequested = numberOfTotalResultsRequested,
                similarListings = similarListings,
            )
    }

    /**
     * The radius is passed on as the reporter's distance, and params as searchSource.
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
                parentEventType = parent,
                what = what,
                where = where,
                distance = radius,
                numberOfTotalResults = numberOfTotalResults,
                listingIds = listingIds,
                searchSource = params,
            )
    }

    /**
     * Takes the same arguments as generateSearchEventId but reports a faceted search.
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
                parentEventType = parent,
                what = what,
                where = where,
                distance = radius,
                numberOfTotalResults = numberOfTotalResults,
                listingIds = listingIds,
                searchSource = params,
            )
    }

    /**
     * Reports a paged search for the given view type.
     */
    fun generateViewEventId(
        parent: EventType,
        viewType: ViewType,
        listingIds: Array<String>,
    ): UUID {
        return getReporter()
            .searchPaged(
                parentEventType = parent,
                viewType = viewType,
                listingIds = listingIds,
            )
    }
}
