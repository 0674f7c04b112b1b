/*
 * Logs an unsave event for a listing and then schedules its removal from the favourites, after
 * mapping the listing to the scheduler's model. Both steps run in order on subscription. If
 * tracking fails, the removal is never scheduled. Null input gives an IllegalArgumentException
 * error Completable instead of a thrown exception.
 */
package com.stepstone.base.domain.interactor

import di.PostExecutionThread
import di.ThreadExecutor
import app.data.repository.ListingTracker
import app.contract.OfferSavingScheduler
import com.stepstone.base.data.mapper.SCListingMapper
import com.stepstone.base.db.model.SCListing
import app.function.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Use for removing job offer from favourite list.
 */
class SCUnsaveListingUseCase @Inject constructor(
        private val eventTrackingRepository: ListingTracker,
        private val offerSavingSchedulerService: OfferSavingScheduler,
        private val listingModelMapper: SCListingMapper,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory) : CompletableUseCase<SCListing>(threadExecutor, postExecutionThread, rxFactory) {


    override fun buildUseCaseCompletable(params: SCListing?): Completable {
        return params?.let { listing ->
            Single.fromCallable {
                // track the unsave event
                eventTrackingRepository.trackListingUnsaved(listing.serverId)
            }.flatMapCompletable {
                // Only the server id goes to tracking, but the whole listing, after mapping, is
                // handed to the scheduler.
                offerSavingSchedulerService.scheduleRemoval(listingModelMapper.mapToModel(listing))
            }
        } ?: Completable.error(IllegalArgumentException("No offer provided!"))
    }

}
