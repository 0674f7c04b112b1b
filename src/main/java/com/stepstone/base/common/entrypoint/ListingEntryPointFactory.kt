package com.stepstone.base.common.entrypoint

import app.tracking.SearchAndListingTrackingInfo

/**
 * Tracking data of a listing opened from the salary planner's results.
 */
object ListingEntryPointFactory {

    @JvmStatic
    fun create() = SearchAndListingTrackingInfo(listingSource = "salary-planner")
}
