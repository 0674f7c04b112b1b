package com.stepstone.feature.myjobs.domain.interactor

import app.data.repository.SavedJobsRepository
import app.function.SingleUseCase
import az.x_2
import b00.l0_2
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import toothpick.InjectConstructor

/**
 * Same shape as the applied-jobs count use case, but reads the saved-jobs count. The params
 * argument is never read, so null is acceptable.
 */
@InjectConstructor
class SCGetSavedJobsCountUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val savedJobsRepository: SavedJobsRepository
) : SingleUseCase<Long, l0_2>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * No filtering or mapping is applied to the repository's count.
     */
    override fun buildUseCaseSingle(params: l0_2?): x_2<Long> = savedJobsRepository.getSavedJobsCount()
}
