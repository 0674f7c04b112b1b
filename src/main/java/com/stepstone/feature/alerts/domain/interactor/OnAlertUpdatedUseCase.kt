/*
 * Exposes the job alert repository's stream of alert updates as an Rx Observable, run through the
 * shared observable use case base with its executor and post-execution thread.
 */
package com.stepstone.feature.alerts.domain.interactor

import app.data.repository.JobAlertRepository
import app.function.ObservableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class OnAlertUpdatedUseCase(
    private val alertRepository: JobAlertRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
) : ObservableUseCase<Unit, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Returns the repository stream as is, so what it emits and when it ends are set by the
     * repository, and params are ignored.
     */
    override fun buildUseCaseObservable(params: Unit?) = alertRepository.observeAlertUpdates()
}
