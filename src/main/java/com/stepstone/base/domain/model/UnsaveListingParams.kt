package com.stepstone.base.domain.model

import app.tracking.SearchAndListingTrackingInfo
import com.stepstone.base.domain.model.origin.ActionOrigin

/**
 * What unsaving a listing needs: the listing, the search it was found by and where the user tapped unsave.
 */
data class UnsaveListingParams(
    val listingItemModel: ListingItemModel,
    val searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
    val origin: ActionOrigin
)
