package com.stepstone.base.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import app.contract.ListingEvents
import di.PostExecutionThread
import di.ThreadExecutor
import app.listing2.ListingModel
import io.reactivex.Observable
import app.data.repository.ListingRepository
import toothpick.InjectConstructor
import app.function.ObservableUseCase

@InjectConstructor
class SCGetUpdatedSavedJobUseCase(
        private val updatedSavedJobsListener: ListingEvents,
        private val listingLocalRepository: ListingRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory
) : ObservableUseCase<ListingModel, List<String>>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * A null list lets every event through. switchMap cancels an unfinished listing lookup when a
     * newer event arrives, so only the latest event's listing is emitted.
     */
    override fun buildUseCaseObservable(savedJobIds: List<String>?): Observable<ListingModel> {
        return updatedSavedJobsListener.observeEvents()
                .subscribeOn(getSubscribeScheduler())
                // Without a list of ids every event passes.
                .filter { event -> savedJobIds?.contains(event.listingServerId) ?: true }
                .switchMap { listingLocalRepository.getListing(it.listingId).toObservable() }
    }

    /**
     * The base dispose runs first and the listener is refreshed afterwards. The other listener
     * use cases release their listener before calling super.
     */
    override fun dispose() {
        super.dispose()
        updatedSavedJobsListener.refresh()
    }
}
