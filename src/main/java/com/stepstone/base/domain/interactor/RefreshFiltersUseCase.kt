/*
 * Refreshes the stored filters by returning the repository's refreshFilters Completable unchanged.
 * The executor, post-execution thread and rx factory only pass through to the CompletableUseCase
 * base.
 */
package com.stepstone.base.domain.interactor

import io.reactivex.Completable
import app.data.repository.FiltersRepository
import app.function.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import toothpick.InjectConstructor

@InjectConstructor
class RefreshFiltersUseCase constructor(threadExecutor: ThreadExecutor,
                                        postExecutionThread: PostExecutionThread,
                                        rxFactory: SCRxFactory,
                                        private val filtersRepository: FiltersRepository) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The Unit parameter is ignored, so a null argument behaves the same as Unit.
     */
    override fun buildUseCaseCompletable(params: Unit?): Completable = filtersRepository.refreshFilters()

}
