/*
 * Configures the SSA reporting library and hands out event ids for listing, search and view
 * events, each delegated to the SSA wrapper together with a parent event type. initialize builds a
 * ReporterConfiguration from the injected environment and reporter metadata, three UrlConfig
 * values, a 30 second supervision interval and a 3 day retention period. The generate and report
 * methods hold no state of their own, and each returns the UUID the wrapper gives back.
 */
package com.stepstone.base.core.tracking.reporter

import com.stepstone.base.core.tracking.metadata.SCSSAEnvMetadata
import com.stepstone.base.core.tracking.metadata.SCSSAReporterMetadata
import com.stepstone.base.core.tracking.wrapper.SCSSAApiWrapper
import app.logging2.ReportingLogger
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import reporting.EventType
import reporting.ReporterConfiguration
import reporting.ViewType
import config.UrlConfig

@Singleton
class SCSSAReporter @Inject constructor(
    private val trackingParamsProvider: UrlConfig,
    private val apiWrapper: SCSSAApiWrapper,
    private val eventReporterMetadata: SCSSAReporterMetadata,
    private val envMetadata: SCSSAEnvMetadata
) {
    fun initialize() {
        // The arguments are positional, so their order must match the parameters of
        // ReporterConfiguration; the last one is a fresh ReportingLogger created with false.
        apiWrapper.initialize(
            reporterConfiguration = ReporterConfiguration(
                envMetadata,
                eventReporterMetadata,
                trackingParamsProvider.title,
                trackingParamsProvider.subtitle,
                trackingParamsProvider.action,
                SUPERVISION_INTERVAL_IN_SECONDS,
                DATA_RETENTION_IN_DAYS,
                ReportingLogger(false)
            )
        )
    }

    fun generateListingViewEventId(parent: EventType, listingId: String): UUID =
        apiWrapper.generateListingViewEventId(parent, listingId)

    fun generateListingClickEventId(parent: EventType, listingId: String): UUID =
        apiWrapper.generateListingClickEventId(parent, listingId)

    fun generateListingFavoriteEventId(parent: EventType, listingId: String): UUID =
        apiWrapper.generateListingFavoriteEventId(parent, listingId)

    fun generateListingShareEventId(parent: EventType, listingId: String): UUID =
        apiWrapper.generateListingShareEventId(parent, listingId)

    fun generateListingContactEventId(parent: EventType, listingId: String): UUID =
        apiWrapper.generateListingContactEventId(parent, listingId)

    /**
     * Two positions are passed on as the caller gives them, one across the whole result list and
     * one within the current page.
     */
    fun generateListingPositionEventId(
        parentType: EventType,
        listingId: String,
        positionOnResultList: Int,
        positionOnPage: Int
    ): UUID =
        apiWrapper.generateListingPositionEventId(parentType, listingId, positionOnResultList, positionOnPage)

    /**
     * similarListings is spread into a new Array<Int?>, because Kotlin arrays are invariant and an
     * Array<Int> is not accepted where an Array<Int?> is expected.
     */
    fun generateSimilarListingsEventId(
        parentType: EventType,
        sourceListingId: String?,
        requestor: String,
        mode: String,
        numberOfTotalResults: Int,
        numberOfTotalResultsRequested: Int,
        similarListings: Array<Int>
    ): UUID =
        apiWrapper.generateSimilarListingsEventId(
            parentType,
            sourceListingId,
            requestor,
            mode,
            numberOfTotalResults,
            numberOfTotalResultsRequested,
            arrayOf<Int?>(*similarListings)
        )

    /**
     * This and generateSearchResultsEventId take the same arguments and differ only in the wrapper
     * method they call.
     */
    fun generateSearchEventId(
        parent: EventType,
        what: String,
        where: String,
        radius: Int?,
        numberOfTotalResults: Long?,
        listingIds: Array<String>,
        params: Map<String, String>
    ): UUID =
        apiWrapper.generateSearchEventId(parent, what, where, radius, numberOfTotalResults, listingIds, params)

    fun generateSearchResultsEventId(
        parent: EventType,
        what: String,
        where: String,
        radius: Int?,
        numberOfTotalResults: Long?,
        listingIds: Array<String>,
        params: Map<String, String>
    ): UUID =
        apiWrapper.generateSearchResultsEventId(parent, what, where, radius, numberOfTotalResults, listingIds, params)

    fun generateViewEventId(parent: EventType, viewType: ViewType, listingIds: Array<String>): UUID =
        apiWrapper.generateViewEventId(parent, viewType, listingIds)

    /**
     * An application started (apply clicked) for the listing: the SSA library's OAF-clicked event.
     */
    fun reportApplyStarted(parent: EventType, listingId: String): UUID =
        apiWrapper.generateListingContactEventId(parent, listingId)

    /**
     * An application sent for the listing: the SSA library's OAF-sent event.
     */
    fun reportApplySent(parent: EventType, listingId: String): UUID =
        apiWrapper.generateListingClickEventId(parent, listingId)

    companion object {

        private const val SUPERVISION_INTERVAL_IN_SECONDS = 30L
        private const val DATA_RETENTION_IN_DAYS = 3

    }
}
