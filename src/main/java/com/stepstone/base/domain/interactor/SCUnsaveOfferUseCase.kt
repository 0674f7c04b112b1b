/*
 * Removes a saved offer as a completable use case. On subscription it first records an unsave
 * tracking event for the offer, then maps the offer to a deletion model and hands it to the offer
 * saving scheduler. A null parameter gives an immediate error, with no tracking and no deletion.
 */
package com.stepstone.base.domain.interactor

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

class SCUnsaveOfferUseCase @Inject constructor(
    private val eventTrackingRepository: ListingTracker,
    private val offerSavingSchedulerService: OfferSavingScheduler,
    private val listingModelMapper: SCListingModelMapper,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<OfferSavingInfo>(threadExecutor, postExecutionThread, rxFactory) {

    private fun trackUnsaveOffer(params: OfferSavingInfo) {
        eventTrackingRepository.trackUnsave(params.offer.id, params.source, params.position)
    }

    override fun buildUseCaseCompletable(params: OfferSavingInfo?): Completable {
        if (params == null) {
            return Completable.error(IllegalArgumentException("No offer provided!"))
        }

        // Tracking runs inside fromCallable, so it happens at subscription time, and if it throws,
        // the delete step is never reached.
        return Single.fromCallable { trackUnsaveOffer(params) }
            .flatMapCompletable {
                offerSavingSchedulerService.deleteOffer(
                    listingModelMapper.toOfferToDelete(offer = params.offer)
                )
            }
    }
}
