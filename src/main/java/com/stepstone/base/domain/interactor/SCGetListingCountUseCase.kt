/*
 * Turns search criteria into the server's matching-listing count; a missing criteria object fails
 * without any request.
 */
package com.stepstone.base.domain.interactor

import app.data.repository.ListingRemoteSource
import app.function.SingleUseCase
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import io.reactivex.Single

/**
 * Asks the server how many listings match the search criteria.
 */
class SCGetListingCountUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val listingRemoteSource: ListingRemoteSource
) : SingleUseCase<Int, SearchCriteriaModel>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: SearchCriteriaModel?): Single<Int> {
        // The count from the remote source is passed through unchanged. Null criteria give an
        // error Single.
        return params?.let { listingRemoteSource.getCount(it) }
            ?: Single.error(IllegalArgumentException("search criteria must be provided"))
    }
}
