/*
 * Exposes the repository's recent search criteria paired with an Int index as a Result inside an
 * Rx Single, with scheduling left to the shared use case base class.
 */
package com.stepstone.feature.alerts.domain.interactor

import app.data.repository.RecentSearchRepository
import app.function.SingleUseCase
import io.reactivex.Single
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import javax.inject.Inject
import result.Result

class GetTopRecentSearchWithWhatOrWhereUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val recentSearchRepository: RecentSearchRepository
) : SingleUseCase<Result<Pair<Int, SearchCriteriaModel>>, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Passes the repository Single through unchanged, so errors, the Result contents and the
     * meaning of the index all come from the repository, and params are ignored.
     */
    override fun buildUseCaseSingle(params: Unit?): Single<Result<Pair<Int, SearchCriteriaModel>>> =
        recentSearchRepository.getSearchCriteriaWithIndex()
}
