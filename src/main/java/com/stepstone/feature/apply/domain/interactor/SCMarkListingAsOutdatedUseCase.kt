/*
 * Marks one listing as outdated through ListingRepository, taking the listing's server id inside a
 * Params value and returning the repository's Completable.
 */
package com.stepstone.feature.apply.domain.interactor

import io.reactivex.Completable
import app.data.repository.ListingRepository
import app.function.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import javax.inject.Inject

class SCMarkListingAsOutdatedUseCase @Inject constructor(
    listingLocalRepository: ListingRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<SCMarkListingAsOutdatedUseCase.Params?>(threadExecutor, postExecutionThread, rxFactory) {

    private val listingRepository = listingLocalRepository
    override fun buildUseCaseCompletable(params: Params?): Completable {
        // Null params give an error Completable carrying IllegalStateException rather than
        // throwing here, so subscribers see it as an ordinary failure.
        return if (params != null)
            listingRepository.markAsOutdated(params.listingServerId)
        else Completable.error(IllegalStateException("MarkListingAsOutdated params is null"))
    }

    data class Params(
        val listingServerId: String
    )
}
