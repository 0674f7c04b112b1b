/*
 * Exposes the saved-jobs repository's getLastSyncTime result as a one-shot Long stream. The
 * executors and rx factory are passed unchanged to the SingleUseCase base.
 */
package com.stepstone.feature.myjobs.domain.interactor

import app.data.repository.SavedJobsRepository
import app.function.SingleUseCase
import io.reactivex.Single
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import toothpick.InjectConstructor

@InjectConstructor
class SCGetSavedJobsCountUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val savedJobsRepository: SavedJobsRepository
) : SingleUseCase<Long, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The params are ignored. The repository's Single is returned as is, with no mapping or
     * fallback, so an error from getLastSyncTime is not handled here.
     */
    override fun buildUseCaseSingle(params: Unit?): Single<Long> = savedJobsRepository.getLastSyncTime()
}
