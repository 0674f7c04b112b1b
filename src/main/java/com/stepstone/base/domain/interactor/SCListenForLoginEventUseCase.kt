/*
 * Relays login status change results from the login listener to subscribers. dispose also disposes
 * that listener, so its lifetime follows this use case.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import app.contract.LoginEvents
import di.PostExecutionThread
import di.ThreadExecutor
import javax.inject.Inject
import io.reactivex.Observable
import app.function.ObservableUseCase

class SCListenForLoginEventUseCase @Inject constructor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        private val loginListener: LoginEvents
) : ObservableUseCase<LoginEvents.LoginEventResult, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseObservable(params: Unit?): Observable<LoginEvents.LoginEventResult> {
        // params is unused, and results from onLoginStatusChangedEvent are forwarded unmapped.
        return loginListener.onLoginStatusChangedEvent()
    }

    /**
     * The login listener is disposed before the base dispose runs. Moving super.dispose first
     * would change this order.
     */
    override fun dispose() {
        // The listener is disposed unconditionally on every dispose, whether or not the use case
        // was ever subscribed.
        loginListener.dispose()
        super.dispose()
    }
}
