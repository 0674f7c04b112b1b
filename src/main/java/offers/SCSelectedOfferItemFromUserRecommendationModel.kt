package offers

import app.listing2.OfferModel
import app.tracking.SearchAndListingTrackingInfo

/**
 * A model that holds a selected listing together with its search and listing tracking info.
 */
data class SCSelectedOfferItemFromUserRecommendationModel(
    val listing: OfferModel,
    val searchAndListingTrackingInfo: SearchAndListingTrackingInfo,
)
