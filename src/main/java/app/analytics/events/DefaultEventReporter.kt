/*
 * Implements EventReporter by forwarding every call, with its arguments unchanged and in the same
 * order, to one injected reporter, and returns that reporter's UUID. It keeps no state of its own
 * beyond the reporters passed in. Null arguments are passed through as received, with no checks or
 * defaults added here.
 */
package app.analytics.events

import analytics.events.EmptyEventReporter
import analytics.events.ListingBookmarkReporter
import analytics.events.ListingContactReporter
import analytics.events.ListingDetailsReporter
import analytics.events.ListingHideReporter
import analytics.events.ListingShareReporter
import analytics.events.ListingsViewEvent
import analytics.events.PlainEventReporter
import analytics.events.RecommendationClickReporter
import analytics.events.SearchResultsEvent
import analytics.events.SearchViewEvent
import analytics.events.SimilarListingsReporter
import reporting.EventType
import reporting.ViewType
import java.util.UUID

/**
 * Field names do not always match the reporter type they hold. For example, listingSaveEvent is a
 * ListingShareReporter and listingOafClickedEvent is a ListingBookmarkReporter. Check the type
 * before rewiring a method.
 */
internal class DefaultEventReporter(
    private val listingViewEvent: ListingDetailsReporter,
    private val listingSaveEvent: ListingShareReporter,
    private val listingOafClickedEvent: ListingBookmarkReporter,
    private val listingOafSentEvent: ListingHideReporter,
    private val listingShareWithOnMobileDeviceEvent: ListingContactReporter,
    private val searchEvent: SearchViewEvent,
    private val searchPagingEvent: ListingsViewEvent,
    private val searchFacetingEvent: SearchResultsEvent,
    private val recommenderListingsDisplayedEvent: SimilarListingsReporter,
    private val recommenderListingClickedEvent: RecommendationClickReporter,
    private val mobileNotificationOpenedEvent: EmptyEventReporter,
    private val customEvent: PlainEventReporter
) : EventReporter() {

    /**
     * Faceted searches go to trackSearchResults, while searchPerformed uses trackSearchView with
     * the same seven arguments. Keep the two calls apart so each search is reported under its own
     * event.
     */
    override fun searchFaceted(
        parentType: EventType,
        what: String?,
        where: String?,
        radius: Int?,
        numberOfTotalResults: Long?,
        listingIds: Array<String>?,
        params: Map<String, String>?
    ): UUID {
        return searchFacetingEvent.trackSearchResults(
            parentType,
            what,
            where,
            radius,
            numberOfTotalResults,
            listingIds,
            params
        )
    }

    /**
     * Paging reports only the view type and the page's listing ids via trackListingsView; a null
     * id array is forwarded as is.
     */
    override fun searchPaged(
        parentType: EventType,
        viewType: ViewType,
        listingIds: Array<String>?
    ): UUID {
        return searchPagingEvent.trackListingsView(parentType, viewType, listingIds)
    }

    /**
     * Same argument list as searchFaceted, but routed to searchEvent.trackSearchView instead.
     */
    override fun searchPerformed(
        parentType: EventType,
        what: String?,
        where: String?,
        radius: Int?,
        numberOfTotalResults: Long?,
        listingIds: Array<String>?,
        params: Map<String, String>?
    ): UUID {
        return searchEvent.trackSearchView(
            parentType,
            what,
            where,
            radius,
            numberOfTotalResults,
            listingIds,
            params
        )
    }

    /**
     * The returned UUID is whatever trackListingDetails produces; no id is created here.
     */
    override fun listingViewed(parentType: EventType, listingId: String): UUID {
        return listingViewEvent.trackListingDetails(parentType, listingId)
    }

    /**
     * Saving is reported through listingSaveEvent, whose method is trackListingShare.
     */
    override fun listingSaved(parentType: EventType, listingId: String): UUID {
        return listingSaveEvent.trackListingShare(parentType, listingId)
    }

    /**
     * Sharing goes through trackListingContact, not through the share reporter used by
     * listingSaved.
     */
    override fun listingShared(parentType: EventType, listingId: String): UUID {
        return listingShareWithOnMobileDeviceEvent.trackListingContact(parentType, listingId)
    }

    /**
     * Sent is reported as trackListingHide on listingOafSentEvent.
     */
    override fun listingOafSent(parentType: EventType, listingId: String): UUID {
        return listingOafSentEvent.trackListingHide(parentType, listingId)
    }

    /**
     * Clicked is reported as trackListingBookmark on listingOafClickedEvent.
     */
    override fun listingOafClicked(parentType: EventType, listingId: String): UUID {
        return listingOafClickedEvent.trackListingBookmark(parentType, listingId)
    }

    /**
     * The positions are passed positionally, result-list position first, so their order must match
     * trackRecommendationClick's parameters.
     */
    override fun recommenderListingClicked(
        parentType: EventType,
        listingId: String,
        positionOnResultList: Int,
        positionOnPage: Int
    ): UUID {
        return recommenderListingClickedEvent.trackRecommendationClick(parentType, listingId, positionOnResultList, positionOnPage)
    }

    /**
     * sourceListingId may be null and similarListings may hold null entries; both are forwarded
     * without checks.
     */
    override fun recommenderListingsDisplayed(
        parentType: EventType,
        sourceListingId: String?,
        requestor: String,
        mode: String,
        numberOfTotalResults: Int,
        numberOfTotalResultsRequested: Int,
        similarListings: Array<Int?>
    ): UUID {
        return recommenderListingsDisplayedEvent.trackSimilarListingsDisplayed(
            parentType,
            sourceListingId,
            requestor,
            mode,
            numberOfTotalResults,
            numberOfTotalResultsRequested,
            similarListings
        )
    }
}
