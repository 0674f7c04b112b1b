/*
 * Declares search screen presenter actions: showing results for a salary type, refreshing, and
 * sending page-view tracking with optional codes.
 */
package app.search.navigation

import app.listing2.SalaryType
import app.tracking.SearchAndListingTrackingInfo
import tracking3.TrackerConfigProvider

/**
 * Tracks the listing screen's page views.
 */
interface SearchScreenPresenter {

    fun showSearchResult(salaryType: SalaryType)
    /**
     * Unlike trackPageView, this variant also takes a job ad performance value and a tracker
     * configuration.
     */
    fun trackShowListingPageView(
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        jobAdPerformance: String?,
        listingTrackingCode: String?,
        trackingConfigProvider: TrackerConfigProvider.Configuration
    )

    fun refresh()

    fun trackPageView(
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        appEntranceSource: String?,
        trackingCode: String?
    )
}
