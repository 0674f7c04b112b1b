/*
 * Immutable bundle of a listing model, a flag for whether a search produced it, and four nullable
 * values.
 */
package app.listing2

import app.tracking.SearchAndListingTrackingInfo

data class ListingLoadedOneTimeTrackingInfo(
    val listingModel: ListingModel,
    val deepLinkUrl: String?,
    val isResultOfMakingSearch: Boolean,
    val searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
    val appEntranceSource: String?,
    val trackingCode: String?
)
