package app.search.navigation

import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import app.tracking.SearchAndListingTrackingInfo
import tracking3.TrackerConfigProvider

/**
 * Reports that one job ad was opened, with where it was opened from and its tracking data.
 */
interface ListingNavigator {

    fun openListing(
        jobAdId: String,
        jobAdPerformance: String?,
        screenEntryPoint: SCScreenEntryPoint?,
        isSearchJobAd: Boolean,
        deepLink: String?,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        trackingConfigProvider: TrackerConfigProvider.Configuration
    )
}
