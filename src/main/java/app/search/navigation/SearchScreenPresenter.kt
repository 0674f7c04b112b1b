package app.search.navigation

import app.listing2.SalaryType
import app.tracking.SearchAndListingTrackingInfo
import tracking3.TrackerType

/**
 * Presenter for the search screen; the optional tracking fields default to null or an empty
 * tracker set.
 */
interface SearchScreenPresenter {

    fun showSearchResult(salaryType: SalaryType)
    fun trackShowListingPageView(
        trackingInfo: SearchAndListingTrackingInfo,
        jobId: String,
        normalizedWhereText: String,
        search2Action: String? = null,
        retakeResourceLocation: String? = null,
        trackedJobType: String? = null,
        advertisedTrackers: Set<TrackerType> = emptySet()
    )

    fun refresh()
}
