/*
 * Emits the recent search from RecentSearchRepository wrapped in a Result by passing the
 * repository's Single through unchanged. The Result can be absent, so callers check isPresent
 * before reading value. Params are ignored.
 */
package com.stepstone.base.domain.interactor

import io.reactivex.Single
import com.stepstone.base.db.model.SavedSearch
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import app.function.SingleUseCase
import javax.inject.Inject
import app.data.repository.RecentSearchRepository
import result.Result

class GetTopRecentSearchUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val recentSearchRepository: RecentSearchRepository
) : SingleUseCase<Result<SavedSearch>, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: Unit?): Single<Result<SavedSearch>> =
        recentSearchRepository.getRecentSearchesResult()
}
