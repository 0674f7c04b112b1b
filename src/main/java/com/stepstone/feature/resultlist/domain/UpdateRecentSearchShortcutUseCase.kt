/*
 * Reads the latest recent search and passes its searchId to showErrorCode of the injected
 * ErrorDisplay, completing once that call returns; the Unit parameter is never read.
 */
package com.stepstone.feature.resultlist.domain

import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import javax.inject.Inject
import io.reactivex.Completable
import app.data.repository.RecentSearchRepository
import app.contract.ErrorDisplay
import app.function.CompletableUseCase

class UpdateRecentSearchShortcutUseCase @Inject
constructor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        private val appShortcutService: ErrorDisplay,
        private val recentSearchRepository: RecentSearchRepository)
    : CompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: Unit?): Completable {
        // A failed result is filtered out, so the Completable completes without calling
        // showErrorCode, and ignoreElement discards the mapped value.
        return recentSearchRepository.getRecentSearchesResult()
                .filter{ it.isSuccess }
                .map { it.value }
                .map { recentSearch -> appShortcutService.showErrorCode(recentSearch.searchId) }
                .ignoreElement()
    }
}
