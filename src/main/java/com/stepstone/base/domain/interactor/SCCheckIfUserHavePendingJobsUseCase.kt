/*
 * Reports whether the user has pending applied jobs by mapping the repository's pending-job
 * collection to true when it holds at least one entry.
 */
package com.stepstone.base.domain.interactor

import io.reactivex.Single
import app.data.repository.AppliedJobsRepository
import app.function.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import javax.inject.Inject

class SCCheckIfUserHavePendingJobsUseCase
@Inject constructor(threadExecutor: ThreadExecutor,
                    postExecutionThread: PostExecutionThread,
                    rxFactory: SCRxFactory,
                    private val appliedJobsRepository: AppliedJobsRepository)
    : SingleUseCase<Boolean, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    // An empty collection maps to false, and the Unit parameter is ignored.
    override fun buildUseCaseSingle(params: Unit?): Single<Boolean> =
            appliedJobsRepository.getPendingJobs().map { it.isNotEmpty() }
}
