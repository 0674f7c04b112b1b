/*
 * Resolves a listing server ID to its harmonised ID by delegating to the remote listing source, as
 * a single-value use case.
 */
package com.stepstone.base.core.singlelisting.domain.interactor

import io.reactivex.Single
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import app.data.repository.ListingRemoteSource
import toothpick.InjectConstructor
import app.function.SingleUseCase

@InjectConstructor
class TranslateListingIdUseCase(threadExecutor: ThreadExecutor,
                                postExecutionThread: PostExecutionThread,
                                rxFactory: SCRxFactory,
                                private val listingRepository: ListingRemoteSource)
    : SingleUseCase<String, String>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The let block passes the nullable ID through unchanged. The return statements inside it exit
     * buildUseCaseSingle itself.
     */
    override fun buildUseCaseSingle(params: String?): Single<String> = params.let { listingId ->
        if (listingId == null) {
            // A null ID fails the Single with IllegalArgumentException instead of throwing, so the
            // error reaches subscribers through the stream.
            return Single.error(IllegalArgumentException("Listing server ID cannot be null"))
        } else {
            return listingRepository.getHarmonisedId(listingId)
        }
    }
}
