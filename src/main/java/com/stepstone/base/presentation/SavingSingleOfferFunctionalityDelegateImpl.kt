/*
 * Implements single-offer saving on top of three use cases. listenForChangeJobsEvents stores the
 * listener and the default tracking source, then subscribes to updated saved jobs.
 * saveOrUnsaveOffer wraps a copy with the saved flag flipped in an OfferSavingInfo, then runs the
 * unsave or save use case according to the current flag. Inner observers pass each outcome to the
 * stored listener, and dispose stops all three use cases.
 */
package com.stepstone.base.presentation

import app.listing2.ListingModel
import app.listing2.OfferModel
import app.listing2.OfferSavingInfo
import app.rx.CallbackMaybeObserver
import app.rx.SubscriberAdapter
import app.strings.StringIds
import app.tracking.SearchAndListingTrackingInfo
import com.stepstone.base.domain.interactor.SCGetUpdatedSavedJobUseCase
import com.stepstone.base.domain.interactor.SaveOfferUseCase
import com.stepstone.base.domain.interactor.UnsaveOfferUseCase
import javax.inject.Inject
import app.log.Logger
import tracking2.TrackingSource

class SavingSingleOfferFunctionalityDelegateImpl @Inject constructor(
        private val saveOfferUseCase: SaveOfferUseCase,
        private val unSaveOfferUseCase: UnsaveOfferUseCase,
        private val getUpdatedSavedJobUseCase: SCGetUpdatedSavedJobUseCase
) : SavingSingleOfferFunctionalityDelegate {

	/**
	 * Only listenForChangeJobsEvents sets this, and every inner observer reads it. That call must
	 * therefore come before any result arrives, or the read throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var savingOfferEventsListener: SavingSingleOfferFunctionalityDelegate.SavingOfferEventsListener

	private lateinit var savingInfoTrackingSource: TrackingSource

	override fun listenForChangeJobsEvents(savingOfferEventsListener: SavingSingleOfferFunctionalityDelegate.SavingOfferEventsListener, trackingSource: TrackingSource, searchQueryTrackingString: List<String>?) {
		this.savingOfferEventsListener = savingOfferEventsListener
		this.savingInfoTrackingSource = trackingSource
		getUpdatedSavedJobUseCase.execute(UpdatedSavedJobObserver(), searchQueryTrackingString)
	}

	override fun saveOrUnsaveOffer(listing: OfferModel, searchAndListingTrackingInfo: SearchAndListingTrackingInfo?, trackingSource: TrackingSource?) {
		// The copy carries the toggled saved state
		val updatedListing = listing.copy(isSaved = !listing.isSaved)
		// A null trackingSource falls back to the one stored at listen time. If
		// listenForChangeJobsEvents has not run yet, that lateinit read throws.
		val finalTrackingSource = trackingSource ?: savingInfoTrackingSource
		val offerSavingInfo = OfferSavingInfo(updatedListing, searchAndListingTrackingInfo, finalTrackingSource)
		// Branches on the original flag. For example, isSaved true runs the unsave use case with a
		// copy whose isSaved is false.
		if (listing.isSaved) {
			unSaveOfferUseCase.execute(UnsaveOfferSubscriber(updatedListing), offerSavingInfo)
		} else {
			saveOfferUseCase.execute(SaveOfferSubscriber(updatedListing), offerSavingInfo)
		}
	}

	override fun dispose() {
		saveOfferUseCase.dispose()
		unSaveOfferUseCase.dispose()
		getUpdatedSavedJobUseCase.dispose()
	}

	inner class UpdatedSavedJobObserver : SubscriberAdapter<ListingModel>() {
		override fun onNext(listing: ListingModel) {
			savingOfferEventsListener.onSavedJobUpdated(listing)
		}
	}

	/**
	 * Success is reported with the toggled copy passed in here, not the returned ListingModel.
	 * Failures are logged and mapped to the generic error string id.
	 */
	inner class SaveOfferSubscriber(private val listingItemModel: OfferModel) : CallbackMaybeObserver<ListingModel>() {
		override fun onSuccess(result: ListingModel) {
			savingOfferEventsListener.onOfferSaveSucceeded(listingItemModel)
		}

		override fun onError(throwable: Throwable) {
			Logger.error(throwable, "Could not save an offer!: ${listingItemModel.offerId}")
			savingOfferEventsListener.onOfferSaveFailed(StringIds.generic_error)
		}
	}

	/**
	 * Mirrors SaveOfferSubscriber, so listeners get onOfferSaveSucceeded in both directions and
	 * must read isSaved to tell them apart.
	 */
	inner class UnsaveOfferSubscriber(private val listingItemModel: OfferModel) : CallbackMaybeObserver<ListingModel>() {
		override fun onSuccess(result: ListingModel) {
			savingOfferEventsListener.onOfferSaveSucceeded(listingItemModel)
		}

		override fun onError(throwable: Throwable) {
			Logger.error(throwable, "Could not unsave offer!: ${listingItemModel.offerId}")
			savingOfferEventsListener.onOfferSaveFailed(StringIds.generic_error)
		}
	}
}
