/*
 * Creates a push alert by passing the model to JobAlertRepository.createAlert. The executors and
 * Rx factory go to the CompletableUseCase base.
 */
package com.stepstone.feature.alerts.domain.interactor.push

import app.data.repository.JobAlertRepository
import app.function.CompletableUseCase
import di.PostExecutionThread
import di.ThreadExecutor
import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import toothpick.InjectConstructor

@InjectConstructor
class CreatePushAlertUseCase(
        private val alertRepository: JobAlertRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory
) : CompletableUseCase<SCAlertModel>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: SCAlertModel?): Completable {
        // A null model yields an error Completable carrying IllegalArgumentException instead of
        // throwing, so the failure arrives through onError.
        params ?: return Completable.error(IllegalArgumentException("params must be provided"))

        // The repository's Completable is returned unchanged, so its errors and completion reach
        // the subscriber directly.
        return alertRepository.createAlert(params)
    }
}
