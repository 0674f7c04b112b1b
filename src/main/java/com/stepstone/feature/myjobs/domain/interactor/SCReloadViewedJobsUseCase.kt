package com.stepstone.feature.myjobs.domain.interactor

import app.data.repository.JobsIdsCache
import app.function.CompletableUseCase
import az.b_2
import b00.l0_2
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import toothpick.InjectConstructor

/**
 * Reloads viewed jobs through JobsIdsCache as a Completable. The params argument is not read.
 */
@InjectConstructor
class SCReloadViewedJobsUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val viewedJobsRepository: JobsIdsCache
) : CompletableUseCase<l0_2>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The cache handles the reload, and this class adds nothing on top.
     */
    override fun buildUseCaseCompletable(params: l0_2?): b_2 = viewedJobsRepository.reloadViewedJobs()
}
