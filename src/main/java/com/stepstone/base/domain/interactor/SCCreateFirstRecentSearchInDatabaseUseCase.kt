/*
 * Hands search criteria to the recent-search repository's fetchSearchData and emits the
 * RecentSearchModel it produces.
 */
package com.stepstone.base.domain.interactor

import io.reactivex.Single
import app.data.repository.RecentSearchRepository
import app.function.SingleUseCase
import app.listing2.RecentSearchModel
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import toothpick.InjectConstructor

@InjectConstructor
class SCCreateFirstRecentSearchInDatabaseUseCase constructor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        private val recentSearchRepository: RecentSearchRepository
)
    : SingleUseCase<RecentSearchModel, SearchCriteriaModel>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Null criteria return a failed Single with IllegalArgumentException, and the repository is
     * never called. Non-null criteria pass through unchanged.
     */
    override fun buildUseCaseSingle(params: SearchCriteriaModel?): Single<RecentSearchModel> = params
            ?.let { recentSearchRepository.fetchSearchData(params) }
            ?: Single.error(IllegalArgumentException("params can't be null"))
}
