package app.search.navigation

import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import app.tracking.SearchAndListingTrackingInfo
import tracking3.TrackerType

/**
 * Opens the detail screen for one listing; the id travels with its signature, and performApply
 * asks that screen to start applying.
 */
interface ListingNavigator {

    fun openListing(
        listingId: String,
        listingIdSignature: String,
        source: SCScreenEntryPoint,
        performApply: Boolean,
        keywords: String,
        trackingInfo: SearchAndListingTrackingInfo,
        trackers: Set<TrackerType>
    )
}
