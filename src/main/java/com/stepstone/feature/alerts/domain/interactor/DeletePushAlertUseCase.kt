/*
 * Deletes a push alert through JobAlertRepository.deleteAlert and reports
 * AlertActionCallback.onFinish once that deletion completes, which is the opposite timing to the
 * email deletion's onStart.
 */
package com.stepstone.feature.alerts.domain.interactor

import app.alerts3.AlertNameObserver
import io.reactivex.Completable
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import app.emailalerts.AlertActionCallback
import app.function.CompletableUseCase
import app.data.repository.JobAlertRepository
import toothpick.InjectConstructor

@InjectConstructor
class DeletePushAlertUseCase(
    private val alertRepository: JobAlertRepository,
    private val alertEventTracking: AlertActionCallback,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<String>(threadExecutor, postExecutionThread, rxFactory), AlertNameObserver {
    /**
     * A null name returns an error Completable without touching the repository or the callback.
     */
    override fun buildUseCaseCompletable(param: String?): Completable {
        return when {
            param == null -> Completable.error(IllegalArgumentException("params must be provided"))
            else -> {
                // This fires only after the repository deletion has run and
                // finished successfully.
                alertRepository.deleteAlert(param)
                    .doOnComplete { alertEventTracking.onFinish() }
            }
        }
    }
}
