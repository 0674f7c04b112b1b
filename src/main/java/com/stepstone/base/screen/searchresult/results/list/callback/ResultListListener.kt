/*
 * Lets a result list reach its host screen. Each open method hands over the tapped listing with
 * nullable tracking info, and the two list-row variants also pass the list's ids, the row's
 * position and the total and loaded counts. openListing adds the sorting option, while
 * openListingWithCallToAction adds a call to action instead.
 */
package com.stepstone.base.screen.searchresult.results.list.callback

import app.jobsearch.SortingOption
import app.tracking.SearchAndListingTrackingInfo
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.db.model.SCListing

/**
 * The screen hosting a result list: opens the listings tapped in it and hears when its results change.
 */
interface ResultListListener {

    fun openRecommendedListing(listing: SCListing, trackingInfo: SearchAndListingTrackingInfo?)

    fun openListing(
        listingIds: List<String>,
        listPosition: Int,
        totalCount: Long,
        loadedCount: Long,
        sortingOption: SortingOption?,
        listing: SCListing,
        trackingInfo: SearchAndListingTrackingInfo?
    )

    fun openListingWithCallToAction(
        listingIds: List<String>,
        listPosition: Int,
        totalCount: Long,
        loadedCount: Long,
        listing: SCListing,
        trackingInfo: SearchAndListingTrackingInfo?,
        callToAction: SCListingScreenEntryPoint.ResultListCallToAction
    )

    /**
     * Receives the new ids and total count; the entry point may be null.
     */
    fun onResultsUpdated(listingIds: List<String>, totalCount: Int, entryPoint: SCSearchResultsScreenEntryPoint?)
}
