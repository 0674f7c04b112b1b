/*
 * Offer to save with its tracking source; listing tracking info is nullable, excluded trackers
 * default empty.
 */
package app.listing2

import app.tracking.SearchAndListingTrackingInfo
import tracking2.TrackingSource
import tracking3.TrackerType

data class OfferSavingInfo(
    val offer: OfferModel,
    val searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
    val source: TrackingSource,
    val globalTrackingExcludedTrackers: Set<TrackerType> = emptySet()
)
