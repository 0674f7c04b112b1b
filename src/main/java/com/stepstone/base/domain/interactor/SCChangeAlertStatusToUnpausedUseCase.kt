/*
 * Unpauses job alerts by returning the alert repository's changeAlertStatusToUnpaused Completable
 * as it is. The thread and rx arguments only pass through to the CompletableUseCase base.
 */
package com.stepstone.base.domain.interactor

import io.reactivex.Completable
import app.data.repository.JobAlertRepository
import app.function.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import javax.inject.Inject

class SCChangeAlertStatusToUnpausedUseCase @Inject constructor(threadExecutor: ThreadExecutor,
                                                               postExecutionThread: PostExecutionThread,
                                                               rxFactory: SCRxFactory,
                                                               private val alertRepository: JobAlertRepository)
    : CompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The Unit parameter is ignored, so a null argument behaves the same as Unit.
     */
    override fun buildUseCaseCompletable(params: Unit?): Completable = alertRepository.changeAlertStatusToUnpaused()

}
