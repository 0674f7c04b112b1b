package com.stepstone.feature.apply.presentation.success

import app.base.ScreenView
import app.tracking.SearchAndListingTrackingInfo
import com.stepstone.base.domain.model.Listing

/**
 * Drives the confirmation step: gets the applied listing with its document count, application id
 * and entry point, and is told whether recommendations follow and when the screen starts fresh.
 */
interface SuccessConfirmationPresenter : ScreenView<SuccessConfirmationView> {
    fun init(listing: Listing, numberOfDocuments: String, jobApplicationId: String?, trackingInfo: SearchAndListingTrackingInfo?)
    fun bindListing(listing: Listing)
    fun setHasRecommendations(hasRecommendations: Boolean)
    fun onFreshStart()
}
