/*
 * Resets the new-offers count of one job alert by passing its ID to the alert repository and
 * returning that repository Completable unchanged.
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
class SCResetNewOffersCountForAlertUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val alertRepository: JobAlertRepository
) : CompletableUseCase<String>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: String?): Completable {
        // requireNotNull throws IllegalArgumentException when no ID is given, and it does so while
        // the Completable is built, not as an emitted error.
        return alertRepository.resetNewOffersCount(
            requireNotNull(params) {
                "Alert ID must be provided"
            }
        )
    }

}
