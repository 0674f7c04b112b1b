/*
 * Asks the job alert repository whether the alert named by the string parameter is prepared for
 * modifications, emitting the answer as a Boolean Single.
 */
package com.stepstone.feature.alerts.domain.interactor

import app.data.repository.JobAlertRepository
import app.function.SingleUseCase
import io.reactivex.Single
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import javax.inject.Singleton
import toothpick.InjectConstructor

/**
 * Scoped as a singleton, so injection points share one instance.
 */
@Singleton
@InjectConstructor
class IsAlertPreparedForModificationsUseCase(
    private val alertRepository: JobAlertRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : SingleUseCase<Boolean, String?>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * A null parameter is not thrown here but reported through the Single's error channel, so
     * subscribers receive an IllegalArgumentException in onError.
     */
    override fun buildUseCaseSingle(params: String?): Single<Boolean> =
        if (params != null) {
            alertRepository.isPreparedForModifications(params)
        } else {
            Single.error(IllegalArgumentException("params shouldn't be null"))
        }
}
