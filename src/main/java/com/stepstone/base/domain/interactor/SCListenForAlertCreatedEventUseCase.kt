/*
 * Relays registration results from the alert listener to subscribers. dispose also dismisses that
 * listener, so the listener's lifetime is tied to this use case.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import app.contract.RegistrationView
import di.PostExecutionThread
import di.ThreadExecutor
import javax.inject.Inject
import io.reactivex.Observable
import app.function.ObservableUseCase

class SCListenForAlertCreatedEventUseCase @Inject constructor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        private val alertListener: RegistrationView
) : ObservableUseCase<RegistrationView.RegistrationResult, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseObservable(params: Unit?): Observable<RegistrationView.RegistrationResult> {
        // params is unused, and results are forwarded without filtering or mapping.
        return alertListener.observeResults()
    }

    /**
     * The alert listener is dismissed before the base dispose runs. Moving super.dispose first
     * would change this order.
     */
    override fun dispose() {
        // dismiss is called unconditionally on every dispose, whether or not the use case was ever
        // subscribed.
        alertListener.dismiss()
        super.dispose()
    }
}
