package com.stepstone.base.domain.model

import app.tracking.SearchAndListingTrackingInfo
import com.stepstone.base.domain.model.origin.ActionOrigin

/**
 * What saving a listing needs: the listing, the search it was found by and where the user tapped save.
 */
data class SaveListingParams(
    val listing: Listing,
    val searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
    val origin: ActionOrigin
)
