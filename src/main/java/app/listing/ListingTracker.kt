/*
 * Declares one operation that records a listing event, needing a server id while every other
 * detail may be null.
 */
package app.listing

import app.tracking.SearchAndListingTrackingInfo

interface ListingTracker {
    fun logListingEvent(
        serverId: String,
        listingCountryCode: String?,
        jobCompanyId: Long?,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        listingPerformance: Double?,
        listingCategory: String?
    )
}
