/*
 * Marks one stored listing as seen by its id and returns the repository's Completable. Params
 * carries the id.
 */
package com.stepstone.base.domain.interactor

import io.reactivex.Completable
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import app.function.CompletableUseCase
import javax.inject.Inject
import app.data.repository.ListingRepository

class MarkListingAsSeenUseCase @Inject constructor(
    private val listingLocalRepository: ListingRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<MarkListingAsSeenUseCase.Params>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * checkNotNull throws IllegalStateException when params is null, at build time rather than
     * inside the returned Completable.
     */
    override fun buildUseCaseCompletable(params: Params?): Completable =
        listingLocalRepository.markListingAsSeen(checkNotNull(params).listingId)

    data class Params(val listingId: String)
}
