/*
 * Turns search-results and listing callbacks into analytics events by asking
 * SCSingleListingEventFactory for an event and passing it to SCTrackerManager.track. Each override
 * makes one factory call and one track call, with no exclusion list and no state kept between
 * calls.
 */
package com.stepstone.base.core.singlelisting.data.repository

import app.search.navigation.SearchResultsView
import app.listing2.ListingModel
import app.tracking.SearchAndListingTrackingInfo
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.core.singlelisting.analytics.command.event.factory.SCSingleListingEventFactory
import com.stepstone.base.util.analytics.SCTrackerManager
import toothpick.InjectConstructor

@InjectConstructor
class SCSingleListingEventTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val singleListingEventFactory: SCSingleListingEventFactory
) : SearchResultsView {

    override fun showResultCount(resultCount: Int) {
        // resultCount is handed to createGestureEvent as its gestureType, so the tracked
        // ApplyBottomSheetEvent carries the count.
        trackerManager.track(singleListingEventFactory.createGestureEvent(resultCount))

    }

    /**
     * listing is non-null here, so the factory's choice between the deep-link and standard event
     * depends only on entryPoint.
     */
    override fun openListingScreen(
        entryPoint: SCScreenEntryPoint?,
        resultsFromSearchApiRequest: Boolean,
        listing: ListingModel,
        intentDataString: String?,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        shouldAppendSalaryDetailsParam: Boolean
        ) {

        // listing.serverId is passed both as the id and inside listing; since the factory prefers
        // the listing's own id, the one used is listing.serverId either way.
        trackerManager.track(
            singleListingEventFactory.createListingEvent(
                entryPoint, resultsFromSearchApiRequest, listing.serverId, listing, intentDataString,
                searchAndListingTrackingInfo, shouldAppendSalaryDetailsParam
            )
        )
    }

    override fun showMessage(listingId: String) {
        // The listing id alone becomes a ContactSectionEvent.
        trackerManager.track(singleListingEventFactory.createListingViewEvent(listingId))
    }

    override fun trackEvent(adobeTrackData: Map<String, String>, firebaseTrackData: Map<String, String>) {
        trackerManager.track(
            singleListingEventFactory.createScreenContentDisplayedEvent(
                adobeTrackData,
                firebaseTrackData
            )
        )
    }

    override fun trackListingEvent(
        name: String,
        data: Map<String, String>,
        listingId: String,
        listingCountryCode: String?,
        jobCompanyId: Long?,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        listingPerformance: Double?,
        listingCategory: String?
    ) {
        // Arguments are passed in the same order in which createCustomEvent declares them.
        trackerManager.track(
            singleListingEventFactory.createCustomEvent(
                name,
                data,
                listingId,
                listingCountryCode,
                jobCompanyId,
                searchAndListingTrackingInfo,
                listingPerformance,
                listingCategory
            )
        )
    }
}
