package com.stepstone.base.presentation.searchresult.common.view.screenconfiguration

import app.listing2.ListingModel
import app.tracking.SearchAndListingTrackingInfo
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint

/**
 * What the split result screen's details pane shows: the listing, where it was opened from, whether
 * to thank the user for the application, and its tracking data.
 */
data class ListingDetailsConfiguration(
    val listingId: String,
    val entryPoint: SCScreenEntryPoint?,
    val listing: ListingModel?,
    val showThankYouMessage: Boolean,
    val trackingInfo: SearchAndListingTrackingInfo?
)
