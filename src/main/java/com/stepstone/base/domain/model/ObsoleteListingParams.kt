package com.stepstone.base.domain.model

import app.tracking.SearchAndListingTrackingInfo
import com.stepstone.base.db.model.SCListing
import tracking2.TrackingSource

/**
 * What saving a stored listing (an offer of the result list) needs: the offer, the search it was found by and
 * the screen it was saved from; position is its place in the list, where one is known.
 */
data class ObsoleteListingParams(
    val offer: SCListing,
    val searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
    val source: TrackingSource,
    val position: String? = null
)
