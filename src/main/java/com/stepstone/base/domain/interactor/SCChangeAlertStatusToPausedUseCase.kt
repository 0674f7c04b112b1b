package com.stepstone.base.domain.interactor

import az.b_2
import app.data.repository.JobAlertRepository
import app.function.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import javax.inject.Inject

/**
 * Pauses job alerts through the repository; the params argument is ignored.
 */
class SCChangeAlertStatusToPausedUseCase @Inject constructor(threadExecutor: ThreadExecutor,
                                                             postExecutionThread: PostExecutionThread,
                                                             rxFactory: SCRxFactory,
                                                             private val alertRepository: JobAlertRepository)
    : CompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Any error from the repository reaches the subscriber unchanged.
     */
    override fun buildUseCaseCompletable(params: Unit?): b_2 = alertRepository.changeAlertStatusToPaused()

}
