/*
 * Removes the stored apply status for a listing. Only after the repository reports success does it
 * send a tracking event chosen by the listing's apply type. buildUseCaseCompletable hands the
 * listing to onRequestSuccess through doOnSuccess, then drops the value, so callers see only
 * completion or error.
 */
package com.stepstone.feature.apply.domain.interactor

import io.reactivex.Completable
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import app.function.CompletableUseCase
import app.listing2.ApplyType
import app.listing2.ListingModel
import javax.inject.Inject
import app.data.repository.ApplyStatusRepository
import apply.ApplyEventDispatcher

class SCRemoveListingApplyStatusUseCase @Inject constructor(private val applyStatusRepository: ApplyStatusRepository,
                                                            private val applyEventTrackingRepository: ApplyEventDispatcher,
                                                            threadExecutor: ThreadExecutor,
                                                            postExecutionThread: PostExecutionThread,
                                                            rxFactory: SCRxFactory) : CompletableUseCase<SCRemoveListingApplyStatusUseCase.Params>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: Params?): Completable {
        // Null params fail the stream with IllegalStateException, and the repository is never
        // called.
        return params?.let { nonNullParams ->
            applyStatusRepository.removeApplyStatus(nonNullParams.listing.serverId)
                .doOnSuccess { onRequestSuccess(nonNullParams) }
                .ignoreElement()
        } ?: Completable.error(IllegalStateException("passed parameters are null"))
    }

    /**
     * Runs inside doOnSuccess, so a failed removal sends no event; hasApplyStatus is read from the
     * listing passed in, as it was before removal.
     */
    private fun onRequestSuccess(params: Params) {
        val listing = params.listing

        when (listing.applyType) {
            ApplyType.INTERNAL, ApplyType.NATIVE -> applyEventTrackingRepository.trackListingSummary(listing)
            ApplyType.EXTERNAL -> {
                // An external listing that still carries a status sends the unmark event;
                // otherwise it falls back to the summary event, as internal and native listings
                // do.
                if (listing.hasApplyStatus) {
                    applyEventTrackingRepository.trackUnmarkAsApplied()
                } else {
                    applyEventTrackingRepository.trackListingSummary(listing)
                }
            }
            else -> {}
        }
    }

    data class Params(val listing: ListingModel)
}
