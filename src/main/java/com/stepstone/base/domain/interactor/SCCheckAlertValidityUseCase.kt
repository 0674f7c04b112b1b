/*
 * Checks an alert, given by its ID string, and emits the repository's Boolean validity result.
 */
package com.stepstone.base.domain.interactor

import io.reactivex.Single
import app.data.repository.JobAlertRepository
import app.function.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import javax.inject.Inject

class SCCheckAlertValidityUseCase @Inject constructor(threadExecutor: ThreadExecutor,
                                                      postExecutionThread: PostExecutionThread,
                                                      rxFactory: SCRxFactory,
                                                      private val alertRepository: JobAlertRepository)
    : SingleUseCase<Boolean, String>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: String?): Single<Boolean> =
            when (params) {
                // A null ID returns a failed Single carrying IllegalArgumentException instead of
                // throwing, so the subscriber receives the error. Any non-null ID, even an empty
                // one, goes to checkAlertValidity unchanged.
                null -> Single.error(IllegalArgumentException("Alert ID cannot be null"))
                else -> alertRepository.checkAlertValidity(params)
            }
}
