/*
 * Maps each event from NewSavedJobsListener to the list of server ids it carries.
 */
package com.stepstone.base.domain.interactor

import app.contract.NewSavedJobsListener
import app.function.ObservableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Emits the server ids of the saved jobs each time the saved jobs change.
 */
class SCGetNewSavedJobsUseCase @Inject constructor(
    private val newSavedJobsListener: NewSavedJobsListener,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : ObservableUseCase<List<String>, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The Unit params are ignored, so null is accepted. Each listener event yields one emitted
     * list.
     */
    override fun buildUseCaseObservable(params: Unit?): Observable<List<String>> =
        newSavedJobsListener.observeEvents().map { it.listingsServerIds }
}
