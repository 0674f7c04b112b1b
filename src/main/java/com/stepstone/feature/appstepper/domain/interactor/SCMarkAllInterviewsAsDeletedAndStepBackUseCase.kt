/*
 * Clears every interview of one application and then sets its status back to SPOKEN_TO_RECRUITER,
 * as a single Completable keyed by the apply status id passed as params.
 */
package com.stepstone.feature.appstepper.domain.interactor

import com.stepstone.base.core.common.os.SCDateProvider
import app.function.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import app.data.repository.ApplyStatusRepository

import io.reactivex.Completable

import javax.inject.Inject

class SCMarkAllInterviewsAsDeletedAndStepBackUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val applyStatusRepository: ApplyStatusRepository,
    private val dateProvider: SCDateProvider
) : CompletableUseCase<Int>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * andThen subscribes to the status update only after the delete completes, and never
     * subscribes to it if the delete fails. The same id is used for both calls, and the timestamp
     * is taken when the chain is built.
     */
    override fun buildUseCaseCompletable(params: Int?): Completable {
        return if (params != null) {
            applyStatusRepository
                .markAllInterviewsAsDeleted(params)
                .andThen(
                    applyStatusRepository.updateStatus(
                        params,
                        "SPOKEN_TO_RECRUITER",
                        dateProvider.now()
                    )
                )
        } else {
            Completable.error(IllegalArgumentException("params must be provided"))
        }
    }
}
