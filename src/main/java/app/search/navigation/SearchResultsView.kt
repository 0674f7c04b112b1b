/*
 * Declares what a search results screen does for its presenter: show the result count and
 * messages, open a listing, and report generic or listing-specific tracking events.
 */
package app.search.navigation

import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import app.listing2.ListingModel
import app.tracking.SearchAndListingTrackingInfo

interface SearchResultsView {

    fun showResultCount(count: Int)
    fun openListingScreen(
        advertisedJobType: SCScreenEntryPoint?,
        performApply: Boolean,
        listing: ListingModel,
        searchRequestDateTime: String?,
        trackingInfo: SearchAndListingTrackingInfo?,
        isFromRetake: Boolean
    )

    fun showMessage(message: String)
    fun trackEvent(
        contentIds: Map<String, String>,
        result: Map<String, String>
    )

    /**
     * Sends one named listing event with its data map; country code, company id, performance and
     * category may each be null.
     */
    fun trackListingEvent(
        name: String,
        data: Map<String, String>,
        listingId: String,
        listingCountryCode: String?,
        jobCompanyId: Long?,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        listingPerformance: Double?,
        listingCategory: String?
    )
}
