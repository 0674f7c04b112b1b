/*
 * Saves a ListingModel through the injected ListingRepository and returns that repository's
 * Completable unchanged. A null model yields an IllegalArgumentException error without touching
 * the repository.
 */
package com.stepstone.base.domain.interactor

import app.data.repository.ListingRepository
import app.function.CompletableUseCase
import app.listing2.ListingModel
import io.reactivex.Completable
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import javax.inject.Inject

class UpdateOrCreateOfferInDbUseCase @Inject constructor(
    private val listingLocalRepository: ListingRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<ListingModel>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: ListingModel?): Completable {
        if (params == null) {
            return Completable.error(IllegalArgumentException("params must be provided"))
        }

        // No wrapping or logging is added here, so any error comes only from what saveListing's
        // Completable emits.
        return listingLocalRepository.saveListing(params)
    }
}
