/*
 * Moves an application to a new stepper status by writing that status, together with the current
 * time, for the given apply status id. The work is returned as a Completable on the threads
 * supplied to the base use case.
 */
package com.stepstone.feature.appstepper.domain.interactor

import com.stepstone.base.core.common.os.SCDateProvider
import app.function.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import app.data.repository.ApplyStatusRepository

import com.stepstone.feature.appstepper.domain.model.AppStepperStateParams

import io.reactivex.Completable

import javax.inject.Inject

class SCAppStepperStateUpdateUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val applyStatusRepository: ApplyStatusRepository,
    private val dateProvider: SCDateProvider
    ) : CompletableUseCase<AppStepperStateParams>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Null params return an error Completable instead of throwing, so the failure reaches the
     * subscriber's onError. The timestamp is read when this Completable is built, not when it is
     * subscribed.
     */
    override fun buildUseCaseCompletable(params: AppStepperStateParams?): Completable {
        return if (params != null) {
            applyStatusRepository.updateStatus(params.applyStatusId, params.status, dateProvider.now())
        } else {
            Completable.error(IllegalArgumentException("params must be provided"))
        }
    }
}
