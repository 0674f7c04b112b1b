package com.stepstone.base.domain.interactor

import app.contract.OfferSavingScheduler as OfferSavingSchedulerService
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import di.PostExecutionThread
import di.ThreadExecutor
import app.function.CompletableUseCase
import app.listing2.OfferSavingInfo as UnsaveOfferParams
import app.data.repository.ListingTracker as EventTrackingRepository

/**
 * Unsaves an offer: records the unsave event, then hands the mapped offer to the scheduler service
 * for deletion.
 */
class SCUnsaveOfferUseCase @Inject constructor(
    private val eventTrackingRepository: EventTrackingRepository,
    private val offerSavingSchedulerService: OfferSavingSchedulerService,
    private val listingModelMapper: SCListingModelMapper,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<UnsaveOfferParams>(threadExecutor, postExecutionThread, rxFactory) {

    private fun trackUnsaveOffer(params: UnsaveOfferParams) {
        eventTrackingRepository.trackUnsave(params.offer.id, params.source, params.position)
    }

    override fun buildUseCaseCompletable(params: UnsaveOfferParams?): Completable {
        if (params == null) {
            return Completable.error(IllegalArgumentException("No offer provided!"))
        }

        // Tracking runs inside fromCallable, so it happens on subscription and a tracking
        // exception fails the chain before any deletion.
        return Single.fromCallable { trackUnsaveOffer(params) }
            .flatMapCompletable {
                // Deletion starts only after tracking succeeds; its Completable becomes the
                // result.
                offerSavingSchedulerService.deleteOffer(
                    listingModelMapper.toOfferToDelete(offer = params.offer)
                )
            }
    }
}
