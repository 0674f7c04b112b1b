/*
 * Marks one listing as seen in local storage, using the id carried by Params.
 */
package com.stepstone.base.domain.interactor

import di.PostExecutionThread
import di.ThreadExecutor
import app.data.repository.ListingRepository
import app.function.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import javax.inject.Inject

class SCMarkListingAsSeenUseCase @Inject constructor(
    private val listingLocalRepository: ListingRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<SCMarkListingAsSeenUseCase.Params>(threadExecutor, postExecutionThread, rxFactory) {

    public override fun buildUseCaseCompletable(params: Params?): Completable {
        // Unlike the null checks in the other use cases here, a null params throws
        // IllegalStateException while the Completable is built, instead of returning an error
        // Completable.
        checkNotNull(params)
        return listingLocalRepository.markListingAsSeen(params.listingId)
    }

    /**
     * criteriaId defaults to null and is not read by buildUseCaseCompletable; only listingId
     * reaches the repository.
     */
    data class Params(val listingId: String, val criteriaId: Any? = null)
}
