/*
 * Records a listing-saved analytics event for an obsolete listing's offer and then schedules that
 * offer to be saved as a favourite. Both steps are deferred until the returned Completable is
 * subscribed. Tracking runs first inside a Single and the save is chained with flatMapCompletable,
 * so the save is scheduled only if tracking does not throw. A null parameter yields an error and
 * neither step runs.
 */
package com.stepstone.base.domain.interactor

import di.PostExecutionThread
import di.ThreadExecutor
import app.data.repository.ListingTracker
import app.contract.OfferSavingScheduler
import com.stepstone.base.data.mapper.SCListingMapper
import app.function.CompletableUseCase
import com.stepstone.base.domain.model.ObsoleteListingParams
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class SCSaveListingObsoleteUseCase @Inject constructor(
        private val eventTrackingRepository: ListingTracker,
        private val offerSavingSchedulerService: OfferSavingScheduler,
        private val listingModelMapper: SCListingMapper,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory) : CompletableUseCase<ObsoleteListingParams>(threadExecutor, postExecutionThread, rxFactory) {


    /**
     * A null params value does not throw here; it comes back as an error Completable, so callers
     * see the failure through the stream.
     */
    override fun buildUseCaseCompletable(params: ObsoleteListingParams?): Completable {
        return params?.let { listingParams ->
            Single.fromCallable {
                val serverId: String = listingParams.offer.serverId;

                eventTrackingRepository.trackListingSaved(serverId, listingParams.offer.title,
                        listingParams.offer.companyName,
                        listingParams.offer.companyId,
                        listingParams.offer.location,
                        listingParams.source,
                        listingParams.position,
                        listingParams.offer.listingType);
            }.flatMapCompletable {
                // The offer held in the params is converted by the mapper first, and the mapped
                // result is what gets scheduled, not the offer itself.
                offerSavingSchedulerService.scheduleSave(listingModelMapper.mapToModel(listingParams.offer))
            }
        } ?: Completable.error(IllegalArgumentException("No offer provided!"))
    }
}
