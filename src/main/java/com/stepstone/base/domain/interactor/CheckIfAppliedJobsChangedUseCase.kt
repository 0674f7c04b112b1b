/*
 * Exposes the applied-jobs repository's stream of applied offers as an observable use case built
 * on ObservableUseCase, which receives the thread executor, post-execution thread and Rx factory.
 */
package com.stepstone.base.domain.interactor

import app.data.repository.AppliedJobsRepository
import app.function.ObservableUseCase
import app.listing2.OfferModel
import io.reactivex.Observable
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import javax.inject.Inject

class CheckIfAppliedJobsChangedUseCase @Inject constructor(threadExecutor: ThreadExecutor,
                                                           postExecutionThread: PostExecutionThread,
                                                           rxFactory: SCRxFactory,
                                                           private val appliedJobsRepository: AppliedJobsRepository
) : ObservableUseCase<List<OfferModel>, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Params are ignored; when lists arrive and how many arrive is set entirely by
     * observeAppliedOffers, since the stream is passed on unchanged.
     */
    override fun buildUseCaseObservable(params: Unit?): Observable<List<OfferModel>> = appliedJobsRepository.observeAppliedOffers()
}
