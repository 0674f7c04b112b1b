package app.selection2

import app.listing2.OfferModel
import app.tracking.SearchAndListingTrackingInfo

/**
 * A recommendation picked on the discover list, with the tracking info of its position.
 */
data class SelectedOfferItem(
    val listing: OfferModel,
    val searchAndListingTrackingInfo: SearchAndListingTrackingInfo
)
