/*
 * Relays alert paused notifications, carried as ListingFlowView.Empty values, from the paused
 * listener to subscribers. dispose also dismisses that listener, so its lifetime follows this use
 * case.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import app.contract.ListingFlowView
import di.PostExecutionThread
import di.ThreadExecutor
import javax.inject.Inject
import io.reactivex.Observable
import app.function.ObservableUseCase

class SCListenForAlertPausedEventUseCase @Inject constructor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        private val alertPausedListener: ListingFlowView
) : ObservableUseCase<ListingFlowView.Empty, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseObservable(params: Unit?): Observable<ListingFlowView.Empty> {
        // params is unused, and each notification is forwarded as is without filtering.
        return alertPausedListener.observeResults()
    }

    /**
     * The paused listener is dismissed before the base dispose runs. Moving super.dispose
     * first would change this order.
     */
    override fun dispose() {
        // dismiss is called unconditionally on every dispose, whether or not the use case was ever
        // subscribed.
        alertPausedListener.dismiss()
        super.dispose()
    }
}
