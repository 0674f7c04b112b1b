/*
 * Streams saved jobs as lists of OfferModel by wrapping the saved-jobs repository's
 * observeSavedJobs in an ObservableUseCase. The executors and rx factory go to the base class.
 */
package com.stepstone.feature.myjobs.domain.interactor

import app.data.repository.SavedJobsRepository
import app.function.ObservableUseCase
import app.listing2.OfferModel
import io.reactivex.Observable
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import toothpick.InjectConstructor

@InjectConstructor
class SCGetSavedJobsUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val savedJobsRepository: SavedJobsRepository
) : ObservableUseCase<List<OfferModel>, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Unlike the count use cases, this returns an Observable, so every list the repository emits
     * is passed on rather than a single value. The params are unused.
     */
    override fun buildUseCaseObservable(params: Unit?): Observable<List<OfferModel>> = savedJobsRepository.observeSavedJobs()
}
