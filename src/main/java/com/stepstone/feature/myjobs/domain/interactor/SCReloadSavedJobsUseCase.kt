/*
 * Wraps the saved-jobs repository's clearSavedJobs in a Completable use case. Unlike its siblings,
 * the constructor takes the repository first, which matters only when the class is built by hand.
 */
package com.stepstone.feature.myjobs.domain.interactor

import app.data.repository.SavedJobsRepository
import app.function.CompletableUseCase
import io.reactivex.Completable
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import toothpick.InjectConstructor

@InjectConstructor
class SCReloadSavedJobsUseCase(
    private val savedJobsRepository: SavedJobsRepository,
    threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread, rxFactory: SCRxFactory
) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Completes when clearSavedJobs completes. This class starts no fetch, so any reloading after
     * the clear has to be triggered elsewhere.
     */
    override fun buildUseCaseCompletable(params: Unit?): Completable = savedJobsRepository.clearSavedJobs()
}
