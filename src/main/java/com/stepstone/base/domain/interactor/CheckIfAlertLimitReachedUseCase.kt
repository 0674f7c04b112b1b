/*
 * Exposes the job alert repository's limit check as a single-result use case. The Single from
 * checkIfLimitReached is returned unchanged, params are ignored, and SingleUseCase receives the
 * executor, post-execution thread and Rx factory.
 */
package com.stepstone.base.domain.interactor

import app.data.repository.JobAlertRepository
import app.function.SingleUseCase
import io.reactivex.Single
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import toothpick.InjectConstructor

@InjectConstructor
class CheckIfAlertLimitReachedUseCase(
    private val alertRepository: JobAlertRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : SingleUseCase<Boolean, Unit>(threadExecutor, postExecutionThread, rxFactory)  {

    override fun buildUseCaseSingle(params: Unit?): Single<Boolean> {
        return alertRepository.checkIfLimitReached()
    }
}
