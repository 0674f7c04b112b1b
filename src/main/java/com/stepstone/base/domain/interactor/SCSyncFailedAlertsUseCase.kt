/*
 * Retries the job alerts whose sync failed by returning the alert repository's syncFailedAlerts
 * Completable.
 */
package com.stepstone.base.domain.interactor

import app.data.repository.JobAlertRepository
import app.function.CompletableUseCase
import io.reactivex.Completable
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import toothpick.InjectConstructor

@InjectConstructor
class SCSyncFailedAlertsUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val alertRepository: JobAlertRepository
) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * params may be null or Unit, and neither changes the result, since the repository call takes
     * no input.
     */
    override fun buildUseCaseCompletable(params: Unit?): Completable {
        return alertRepository.syncFailedAlerts()
    }

}
