/*
 * Emits the most recent search criteria from the recent-search repository as a single-shot use
 * case that takes no params.
 */
package com.stepstone.feature.resultlist.domain

import app.data.repository.RecentSearchRepository
import app.function.SingleUseCase
import io.reactivex.Single
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import javax.inject.Inject

class GetRecentSearchCriteriaUseCase @Inject constructor(
    private val recentSearchRepository: RecentSearchRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : SingleUseCase<SearchCriteriaModel, Unit>(
    threadExecutor = threadExecutor,
    postExecutionThread = postExecutionThread,
    rxFactory = rxFactory
) {

    override fun buildUseCaseSingle(params: Unit?): Single<SearchCriteriaModel> {
        return recentSearchRepository.getLastSearchResult()
            .map {
                // An absent last search maps to a default SearchCriteriaModel, so subscribers
                // always get a value instead of an empty result. Repository errors still pass
                // through to them.
                if (it.isPresent) it.value else SearchCriteriaModel()
            }
    }

}
