/*
 * Exposes the applied-jobs repository's getLastUpdate result as a one-shot Long stream. The thread
 * executor, post-execution thread and rx factory are handed straight to the SingleUseCase base.
 */
package com.stepstone.feature.myjobs.domain.interactor

import app.data.repository.AppliedJobsRepository
import app.function.SingleUseCase
import io.reactivex.Single
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import toothpick.InjectConstructor

@InjectConstructor
class SCGetAppliedJobsCountUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val appliedJobsRepository: AppliedJobsRepository
) : SingleUseCase<Long, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Takes no parameters. The repository's Single is returned without mapping, so its Long value
     * or its error is what the base class receives.
     */
    override fun buildUseCaseSingle(params: Unit?): Single<Long> = appliedJobsRepository.getLastUpdate()
}
