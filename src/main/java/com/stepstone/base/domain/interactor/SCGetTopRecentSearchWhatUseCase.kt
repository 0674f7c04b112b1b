/*
 * Reads the recent-search result and emits the description of its what entry.
 */
package com.stepstone.base.domain.interactor

import di.PostExecutionThread
import di.ThreadExecutor
import app.data.repository.RecentSearchRepository
import app.function.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import javax.inject.Inject

class SCGetTopRecentSearchWhatUseCase @Inject constructor(threadExecutor: ThreadExecutor,
                                                          postExecutionThread: PostExecutionThread,
                                                          rxFactory: SCRxFactory,
                                                          private val recentSearchRepository: RecentSearchRepository)
    : SingleUseCase<String, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    public override fun buildUseCaseSingle(params: Unit?): Single<String> {
        // params is never read, so a null argument behaves the same as Unit.
        return recentSearchRepository.getRecentSearchesResult().map { it.value.what.description }
    }

}
