/*
 * Exposes JobsIdsCache's getLastUpdate result as a one-shot Long stream. The field is named for
 * viewed jobs but is typed as that cache, and the executors go to the SingleUseCase base.
 */
package com.stepstone.feature.myjobs.domain.interactor

import app.data.repository.JobsIdsCache
import app.function.SingleUseCase
import io.reactivex.Single
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import toothpick.InjectConstructor

@InjectConstructor
class SCGetViewedJobsCountUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val viewedJobsRepository: JobsIdsCache
) : SingleUseCase<Long, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * No parameters are read. The cache's Single is returned without mapping, so its value or
     * error passes straight to the base class.
     */
    override fun buildUseCaseSingle(params: Unit?): Single<Long> = viewedJobsRepository.getLastUpdate()
}
