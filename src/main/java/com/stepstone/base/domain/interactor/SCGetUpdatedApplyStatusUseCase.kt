/*
 * Streams fresh apply statuses whenever the repository reports an apply status change. Change
 * events are narrowed to the requested listing, or all pass when no id is given, and grouped by
 * listing server id. Each event triggers a reload of the status by its id. Within one listing only
 * the newest reload is kept, while different listings load side by side through flatMap. A failed
 * reload becomes a failure Result instead of ending the stream.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import app.apply.status.ApplyStatusChangedEvent
import di.PostExecutionThread
import di.ThreadExecutor
import javax.inject.Inject
import app.listing2.ApplyStatusModel
import io.reactivex.Observable
import app.data.repository.ApplyStatusRepository
import result.Result
import app.function.ObservableUseCase

/**
 * The String? parameter is the listing server id to watch, and null means every listing.
 */
class SCGetUpdatedApplyStatusUseCase @Inject constructor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        private val applyStatusRepository: ApplyStatusRepository
) : ObservableUseCase<Result<ApplyStatusModel>, String?>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The filter lambda receives an ApplyStatusChangedEvent, not an id. switchMap drops a pending
     * fetch when a newer change for the same listing arrives, so only the latest status of each
     * listing is delivered.
     */
    override fun buildUseCaseObservable(params: String?): Observable<Result<ApplyStatusModel>> =
            applyStatusRepository.observeApplyStatusChanges()
                    .filter { listingId -> matchesListing(listingId, params) }
                    .groupBy { it.listingServerId }
                    .flatMap { changes -> changes.switchMap { fetchNewestApplyStatus(it).toObservable() } }

    // Without a listing id every apply status change passes.
    private fun matchesListing(
            applyStatusChangedEvent: ApplyStatusChangedEvent,
            listingServerId: String?
    ) = isEmptyListingId(listingServerId) || isEventForListing(applyStatusChangedEvent, listingServerId!!)

    /**
     * onErrorReturn lets the inner stream finish normally after a lookup error. Without it the
     * error would pass through flatMap and end the whole subscription, so later changes would
     * never be delivered.
     */
    private fun fetchNewestApplyStatus(
            applyStatusChangedEvent: ApplyStatusChangedEvent
    ) = fetchApplyStatus(applyStatusChangedEvent.applyStatusId)
            .map(::wrapApplyStatus)
            .onErrorReturn { missingApplyStatus() }

    /**
     * The lookup uses the event's numeric applyStatusId, not the listing id the events were
     * grouped by.
     */
    private fun fetchApplyStatus(applyStatusId: Int) =
            applyStatusRepository.getApplyStatusById(applyStatusId)

    /**
     * Used as a method reference in map, and it accepts a nullable model.
     */
    private fun wrapApplyStatus(applyStatusModel: ApplyStatusModel?) = Result.of(applyStatusModel)

    private fun missingApplyStatus() = Result.failure<ApplyStatusModel>()

    /**
     * Plain equality, so an event whose listing id differs only in case or whitespace does not
     * match.
     */
    private fun isEventForListing(
            applyStatusChangedEvent: ApplyStatusChangedEvent,
            listingServerId: String
    ) =
            listingServerId == applyStatusChangedEvent.listingServerId

    /**
     * Only null counts as missing, so an empty string is compared like any other id. The !! in
     * matchesListing depends on this check running first under the short-circuit ||.
     */
    private fun isEmptyListingId(listingServerId: String?) = listingServerId == null

}
