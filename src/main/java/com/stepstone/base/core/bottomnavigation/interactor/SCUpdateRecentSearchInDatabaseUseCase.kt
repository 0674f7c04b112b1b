/*
 * Deletes a recent search by its id as a Completable use case. A null id never reaches the
 * repository. Instead the use case returns a Completable that fails with IllegalArgumentException,
 * so callers must always pass an id.
 */
package com.stepstone.base.core.bottomnavigation.interactor

import io.reactivex.Completable
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import app.data.repository.RecentSearchRepository
import toothpick.InjectConstructor
import app.function.CompletableUseCase

@InjectConstructor
class SCUpdateRecentSearchInDatabaseUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val recentSearchRepository: RecentSearchRepository
) : CompletableUseCase<Int>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: Int?): Completable {
        if (params != null) {
                return recentSearchRepository.deleteRecentSearch(searchId = params)
        }
        return Completable.error(IllegalArgumentException("params must be provided"))
    }
}
