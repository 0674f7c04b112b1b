/*
 * Sets out saving or unsaving one offer at a time. Callers first register a
 * SavingOfferEventsListener with a default tracking source, then toggle offers. Outcomes and
 * updated saved jobs come back through that listener, and dispose ends the work.
 */
package com.stepstone.base.presentation

import app.listing2.ListingModel
import app.listing2.OfferModel
import app.tracking.SearchAndListingTrackingInfo
import tracking2.TrackingSource

interface SavingSingleOfferFunctionalityDelegate {

	fun listenForChangeJobsEvents(jobSavingListener: SavingOfferEventsListener, trackingSource: TrackingSource = TrackingSource.NoneSource, searchQueryTrackingString: List<String>? = null)

	fun saveOrUnsaveOffer(listing: OfferModel, searchAndListingTrackingInfo: SearchAndListingTrackingInfo?, trackingSource: TrackingSource?)

	fun dispose()

	interface SavingOfferEventsListener {

		fun onSavedJobUpdated(listing: ListingModel)

		fun onOfferSaveSucceeded(listing: OfferModel)

		fun onOfferSaveFailed(messageResId: Int)
	}
}
