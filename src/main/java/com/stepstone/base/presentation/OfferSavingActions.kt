/*
 * Declares how a list toggles an offer's saved state and subscribes to saved-state changes.
 * Results come back through SavingOfferListener, whose callbacks carry the item's position or an
 * updated saved job.
 */
package com.stepstone.base.presentation

import app.listing2.ListingModel
import app.listing2.OfferModel
import app.tracking.SearchAndListingTrackingInfo
import tracking2.TrackingSource
import tracking3.TrackerType

interface OfferSavingActions {
	fun listenForChangeJobsEvents(jobSavingListener: SavingOfferListener, trackingSource: TrackingSource = TrackingSource.NoneSource, searchQueryTrackingString: List<String>? = null)

	fun stopListeningForChanges()

	fun changeOfferSavedStatus(listing: OfferModel?, position: Int, searchAndListingTrackingInfo: SearchAndListingTrackingInfo? = null, trackingSource: TrackingSource? = null, globalTrackingExcludedTrackers: Set<TrackerType> = emptySet())

	interface SavingOfferListener {
		fun onSavedStatusChanged(listing: OfferModel, position: Int, layoutType: Int)

		fun onJobRemoved(position: Int)

		fun onUpdatedSavedJob(listing: ListingModel)
	}
}
