/*
 * Runs the applied-jobs repository's refresh as a Completable use case. It has no parameters and
 * no result beyond completion or error, and the executors and rx factory go to the
 * CompletableUseCase base.
 */
package com.stepstone.feature.myjobs.domain.interactor

import app.data.repository.AppliedJobsRepository
import app.function.CompletableUseCase
import io.reactivex.Completable
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import toothpick.InjectConstructor

@InjectConstructor
class SCReloadAppliedJobsUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        private val appliedJobsRepository: AppliedJobsRepository
) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Completes exactly when refresh completes. An error from refresh is not caught here.
     */
    override fun buildUseCaseCompletable(params: Unit?): Completable = appliedJobsRepository.refresh()
}
