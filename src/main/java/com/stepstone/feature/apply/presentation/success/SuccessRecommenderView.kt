package com.stepstone.feature.apply.presentation.success

import app.tracking.SearchAndListingTrackingInfo
import com.stepstone.base.domain.model.ListingItemModel

/**
 * The recommendations step of the success screen: lists the recommended jobs and opens the one
 * picked, as a completed application when it is one.
 */
interface SuccessRecommenderView {
    fun openListing(listing: ListingItemModel, params: SearchAndListingTrackingInfo, isCompleteApplication: Boolean)
    fun showRecommendations(recommendationsList: List<ListingItemModel>)
}
