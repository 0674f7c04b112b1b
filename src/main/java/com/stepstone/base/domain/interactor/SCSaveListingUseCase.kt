/*
 * Logs a save event for a listing and then schedules that listing to be stored as a favourite,
 * passing it to the scheduler unchanged. The work starts only on subscription. Tracking comes
 * first, and if it throws, the error ends the Completable before any save is scheduled.
 */
package com.stepstone.base.domain.interactor

import di.PostExecutionThread
import di.ThreadExecutor
import app.data.repository.ListingTracker
import app.contract.OfferSavingScheduler
import app.function.CompletableUseCase
import com.stepstone.base.domain.model.SaveListingParams
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Use for saving a job offer inside the app as a favourite item.
 */
class SCSaveListingUseCase @Inject constructor(
        private val eventTrackingRepository: ListingTracker,
        private val offerSavingSchedulerService: OfferSavingScheduler,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory) : CompletableUseCase<SaveListingParams>(threadExecutor, postExecutionThread, rxFactory) {


    /**
     * A null params value produces an IllegalArgumentException error Completable rather than an
     * exception thrown while building.
     */
    override fun buildUseCaseCompletable(params: SaveListingParams?): Completable {
        // The tracked source and position come from the params object itself, not from the
        // listing, so the caller must supply them alongside the listing.
        return params?.let { saveAction ->
            Single.fromCallable {
                // track the save event
                eventTrackingRepository.trackListingSaved(saveAction.listing.serverId,
                        saveAction.listing.title,
                        saveAction.listing.companyName,
                        saveAction.listing.companyId,
                        saveAction.listing.location,
                        saveAction.source,
                        saveAction.position,
                        saveAction.listing.listingType)
            }.flatMapCompletable {
                // save offer
                offerSavingSchedulerService.scheduleSave(saveAction.listing)
            }
        } ?: Completable.error(IllegalArgumentException("No offer provided!"))
    }

}
