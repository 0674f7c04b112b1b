/*
 * Exposes the recent-search repository's stored search filters as a single-shot use case with no
 * params. The repository's Single is returned unchanged, errors included.
 */
package com.stepstone.feature.resultlist.domain

import app.data.repository.RecentSearchRepository
import app.function.SingleUseCase
import io.reactivex.Single
import com.stepstone.base.db.model.SearchFilter
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import toothpick.InjectConstructor

@InjectConstructor
class GetRecentSearchFiltersUseCase(
    private val recentSearchRepository: RecentSearchRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : SingleUseCase<Collection<SearchFilter>, Unit>(
    threadExecutor,
    postExecutionThread,
    rxFactory
) {

    override fun buildUseCaseSingle(params: Unit?): Single<Collection<SearchFilter>> {
        return recentSearchRepository.getSearchFilters()
    }

}
