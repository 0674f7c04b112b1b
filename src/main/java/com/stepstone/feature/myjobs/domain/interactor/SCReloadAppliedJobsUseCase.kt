package com.stepstone.feature.myjobs.domain.interactor

import app.data.repository.AppliedJobsRepository
import app.function.CompletableUseCase
import az.b_2
import b00.l0_2
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import toothpick.InjectConstructor

/**
 * Triggers a reload of applied jobs as a Completable, so it signals completion or error and
 * carries no value.
 */
@InjectConstructor
class SCReloadAppliedJobsUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        private val appliedJobsRepository: AppliedJobsRepository
) : CompletableUseCase<l0_2>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The params argument is unused, and the repository does the work.
     */
    override fun buildUseCaseCompletable(params: l0_2?): b_2 = appliedJobsRepository.reloadAppliedJobs()
}
