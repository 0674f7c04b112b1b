package com.stepstone.feature.myjobs.domain.interactor

import app.data.repository.AppliedJobsRepository
import app.function.SingleUseCase
import az.x_2
import b00.l0_2
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import toothpick.InjectConstructor

/**
 * Builds on SingleUseCase, which takes the executor, post-execution thread and rx factory. The
 * params argument is ignored, so callers may pass null.
 */
@InjectConstructor
class SCGetAppliedJobsCountUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val appliedJobsRepository: AppliedJobsRepository
) : SingleUseCase<Long, l0_2>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The count comes straight from the repository, unchanged.
     */
    override fun buildUseCaseSingle(params: l0_2?): x_2<Long> = appliedJobsRepository.getAppliedJobsCount()
}
