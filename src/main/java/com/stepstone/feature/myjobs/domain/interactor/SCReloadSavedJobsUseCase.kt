package com.stepstone.feature.myjobs.domain.interactor

import app.data.repository.SavedJobsRepository
import app.function.CompletableUseCase
import az.b_2
import b00.l0_2
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import toothpick.InjectConstructor

/**
 * Here the repository comes first in the constructor, unlike the sibling use cases. Injection
 * resolves arguments by type, so the order does not matter.
 */
@InjectConstructor
class SCReloadSavedJobsUseCase(
    private val savedJobsRepository: SavedJobsRepository,
    threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread, rxFactory: SCRxFactory
) : CompletableUseCase<l0_2>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The params argument is ignored, and completion or error comes from the repository.
     */
    override fun buildUseCaseCompletable(params: l0_2?): b_2 = savedJobsRepository.reloadSavedJobs()
}
