/*
 * Streams OfferModel lists from JobsIdsCache's observeOffers through an ObservableUseCase. This
 * makes the cache's offers observable on the same terms as the saved-jobs stream.
 */
package com.stepstone.feature.myjobs.domain.interactor

import app.data.repository.JobsIdsCache
import app.function.ObservableUseCase
import app.listing2.OfferModel
import io.reactivex.Observable
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import toothpick.InjectConstructor

@InjectConstructor
class SCGetViewedJobsUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val viewedJobsRepository: JobsIdsCache
) : ObservableUseCase<List<OfferModel>, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Every emission of observeOffers is forwarded as is, and the params are ignored. The cache,
     * not this class, decides when a new list is emitted.
     */
    override fun buildUseCaseObservable(params: Unit?): Observable<List<OfferModel>> = viewedJobsRepository.observeOffers()
}
