/*
 * Saves a ListingModel through the listing repository as a Completable use case, passing its
 * threading collaborators on to the base class.
 */
package com.stepstone.base.domain.interactor

import io.reactivex.Completable
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import javax.inject.Inject
import app.listing2.ListingModel
import app.data.repository.ListingRepository
import app.function.CompletableUseCase

/**
 * The Completable from saveListing is returned as is, so its completion and errors reach
 * subscribers unchanged.
 */
class SCPersistListingUseCase @Inject constructor(
    private val listingRepository: ListingRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<ListingModel>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * A null params fails the Completable instead of reaching the repository.
     */
    override fun buildUseCaseCompletable(params: ListingModel?): Completable =
        params?.let(listingRepository::saveListing) ?: Completable.error(IllegalArgumentException("params must be provided"))
}
