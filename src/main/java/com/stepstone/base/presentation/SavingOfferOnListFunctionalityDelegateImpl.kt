/*
 * Toggles the saved state of offers in a list by calling the save or unsave use case, and reports
 * results to one listener. A set of offer ids blocks a second toggle of the same offer until its
 * request finishes; the callbacks remove the id on success or error. listenForChangeJobsEvents
 * must run first: it stores the listener and the default tracking source and subscribes to
 * saved-job updates for the given ids. stopListeningForChanges cancels all three use cases and
 * clears the pending ids.
 */
package com.stepstone.base.presentation

import com.stepstone.base.domain.interactor.SCGetUpdatedSavedJobUseCase
import com.stepstone.base.domain.interactor.SaveOfferUseCase
import com.stepstone.base.domain.interactor.UnsaveOfferUseCase
import timber.log.Timber
import app.listing2.ListingModel
import app.listing2.OfferModel
import app.listing2.OfferSavingInfo
import app.rx.CallbackMaybeObserver
import app.rx.SubscriberAdapter
import tracking2.TrackingSource
import tracking3.TrackerType
import app.tracking.SearchAndListingTrackingInfo
import javax.inject.Inject

class SavingOfferOnListFunctionalityDelegateImpl @Inject constructor(
    private val saveOfferUseCase: SaveOfferUseCase,
    private val unsaveOfferUseCase: UnsaveOfferUseCase,
    private val getUpdatedSavedJobUseCase: SCGetUpdatedSavedJobUseCase
) : OfferSavingActions {

    private lateinit var savingInfoTrackingSource: TrackingSource
    // Ids of offers whose save or unsave request is still running
    private val savedListingIds: HashSet<String> = HashSet()
    /**
     * Starts at -1 and goes up by one for each request started, never down, so the first toggle
     * reports 0 to the listener.
     */
    private var savedCount = -1
    private lateinit var savingOfferEventsListener: OfferSavingActions.SavingOfferListener

    companion object {}

    override fun listenForChangeJobsEvents(
        savingOfferEventsListener: OfferSavingActions.SavingOfferListener,
        trackingSource: TrackingSource,
        listingIds: List<String>?
    ) {
        this.savingOfferEventsListener = savingOfferEventsListener
        savingInfoTrackingSource = trackingSource
        getUpdatedSavedJobUseCase.execute(
            UpdatedSavedJobCallback(),
            listingIds
        )
    }

    override fun stopListeningForChanges() {
        saveOfferUseCase.dispose()
        unsaveOfferUseCase.dispose()
        getUpdatedSavedJobUseCase.dispose()
        // Pending ids are cleared so that offers can be toggled again after listening restarts.
        savedListingIds.clear()
    }

    override fun changeOfferSavedStatus(
        listing: OfferModel?,
        position: Int,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        trackingSource: TrackingSource?,
        globalTrackingExcludedTrackers: Set<TrackerType>
    ) {
        // A repeated toggle while the same offer's request is running is ignored. The null check
        // lets the compiler treat listing as non-null.
        if (isSaveable(listing) && listing != null) {
            savedListingIds.add(listing.offerId)
            savedCount++

            val updatedListing = listing.copy(
                isSaved = !listing.isSaved
            )

            // Falls back to the source stored by listenForChangeJobsEvents, which throws if that
            // method was never called.
            val source = trackingSource ?: savingInfoTrackingSource
            val savingInfo = OfferSavingInfo(
                updatedListing,
                searchAndListingTrackingInfo,
                source,
                globalTrackingExcludedTrackers
            )
            // Branches on the state before the toggle, so a saved offer is unsaved.
            if (listing.isSaved) {
                unsaveOfferUseCase.execute(UnsaveOfferCallback(updatedListing, position), savingInfo)
            } else {
                saveOfferUseCase.execute(SaveOfferCallback(updatedListing, position), savingInfo)
            }
        }
    }

    private fun isSaveable(listing: OfferModel?) =
        listing != null && !savedListingIds.contains(listing.offerId)


    inner class SaveOfferCallback(
        private val listingItemModel: OfferModel,
        private val positionInAdapter: Int
    ) : CallbackMaybeObserver<ListingModel>() {

        override fun onSuccess(result: ListingModel) {
            savingOfferEventsListener.onSavedStatusChanged(listingItemModel, positionInAdapter, savedCount)
            // The id is freed only after the listener call, so the offer stays locked while the
            // listener runs.
            savedListingIds.remove(listingItemModel.offerId)
        }

        override fun onError(throwable: Throwable) {
            Timber.e(throwable, "Could not save an offer!: ${listingItemModel.offerId}")
            // A failed save is reported through onJobRemoved for that position, not as a status
            // change.
            savingOfferEventsListener.onJobRemoved(positionInAdapter)
            savedListingIds.remove(listingItemModel.offerId)
        }
    }

    inner class UnsaveOfferCallback(
        private val listingItemModel: OfferModel,
        private val positionInAdapter: Int
    ) : CallbackMaybeObserver<ListingModel>() {

        override fun onSuccess(result: ListingModel) {
            savingOfferEventsListener.onSavedStatusChanged(listingItemModel, positionInAdapter, savedCount)
            savedListingIds.remove(listingItemModel.offerId)
        }

        override fun onError(throwable: Throwable) {
            Timber.e(throwable, "Could not unsave offer!: ${listingItemModel.offerId}")
            // A failed unsave is also reported through onJobRemoved, then the id is freed for
            // another try.
            savingOfferEventsListener.onJobRemoved(positionInAdapter)
            savedListingIds.remove(listingItemModel.offerId)
        }
    }

    inner class UpdatedSavedJobCallback : SubscriberAdapter<ListingModel>() {

        override fun onNext(listing: ListingModel) {
            // Each update for the subscribed ids is passed to the listener unchanged.
            savingOfferEventsListener.onUpdatedSavedJob(listing)
        }
    }
}
