/*
 * Saves a job offer in three ordered steps inside one Rx chain: it tracks the saved-offer event,
 * schedules a saved-jobs notification, and then schedules the offer saving with the listing mapped
 * to a listing model. Tracking runs lazily on subscription, and a tracking error ends the chain
 * before anything is scheduled. A notification failure is swallowed. Only the final scheduling
 * Completable decides the result.
 */
package com.stepstone.base.domain.interactor

import timber.log.Timber

import timber.log.Timber
import app.contract.OfferSavingScheduler
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import di.PostExecutionThread
import di.ThreadExecutor
import app.function.CompletableUseCase
import app.listing2.OfferSavingInfo
import app.data.repository.ListingTracker

class SCSaveOfferUseCase @Inject constructor(
    private val eventTrackingRepository: ListingTracker,
    private val offerSavingSchedulerService: OfferSavingScheduler,
    private val listingModelMapper: SCListingModelMapper,
    private val scheduleSavedJobsNotificationUseCase: ScheduleSavedJobsNotificationUseCase,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
): CompletableUseCase<OfferSavingInfo>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The three steps run in sequence because each flatMap waits for the previous stage to finish.
     */
    override fun buildUseCaseCompletable(params: OfferSavingInfo?): Completable {
        return if (params != null) {
            // fromCallable defers tracking until subscription and turns a thrown exception into an
            // error that skips both scheduling steps.
            Single.fromCallable { trackSavedOffer(params) }
                    .flatMap {
                        // The Single.just value emitted after the notification step is not used by
                        // the next stage; it only lets the chain continue as a Single.
                        scheduleSavedJobsNotification(params.listing.id)
                                .andThen(Single.just(this))
                    }
                    .flatMapCompletable {
                        // The listing is mapped to a listing model here, at subscription time,
                        // after tracking and notification scheduling have both run.
                        offerSavingSchedulerService.scheduleOfferSaving(listingModelMapper.toListingModel(params.listing))
                    }
        } else {
            // A null params yields a failing Completable, so no tracking or scheduling takes
            // place.
            Completable.error(IllegalArgumentException("No offer provided!"))
        }
    }

    // Scheduling failures are only logged so that saving the offer still goes on.
    private fun scheduleSavedJobsNotification(listingId: String): Completable {
        // The listing id is passed directly to the other use case's buildUseCaseCompletable, so
        // that Completable becomes part of this chain.
        return scheduleSavedJobsNotificationUseCase.buildUseCaseCompletable(listingId)
                .doOnError { Timber.w(it, "Couldn't schedule saved jobs notification") }
                .onErrorComplete()
    }

    /**
     * Runs inside fromCallable, so any exception thrown by the tracker becomes the error of the
     * whole save chain.
     */
    private fun trackSavedOffer(params: OfferSavingInfo) {
        // The third argument is always null; the other values come from the listing and from the
        // saving info's source and position.
        eventTrackingRepository.trackOfferSaved(
                params.listing.id,
                params.listing.title,
                null,
                params.listing.companyName,
                params.listing.location,
                params.source,
                params.position,
                params.listing.listingType
        )
    }
}
