/*
 * Emits a fresh listing result each time an apply status changes. Each status event from the
 * apply-status repository becomes a lookup of the matching listing in the local listing
 * repository, for the country stored in preferences.
 */
package com.stepstone.feature.resultlist.domain

import io.reactivex.Observable
import io.reactivex.Single
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import app.function.ObservableUseCase
import app.listing2.ListingModel
import app.data.repository.ApplyStatusRepository
import app.data.repository.ListingRepository
import app.data.repository.PreferencesStorage
import toothpick.InjectConstructor
import result.Result

@InjectConstructor
class GetUpdatedApplyStatusListingUseCase(
    private val applyStatusRepository: ApplyStatusRepository,
    private val listingLocalRepository: ListingRepository,
    private val preferencesRepository: PreferencesStorage,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : ObservableUseCase<Result<ListingModel>, Unit>(threadExecutor, postExecutionThread, rxFactory) {
    /**
     * flatMapSingle runs one lookup per status event and merges the results, so emissions can
     * arrive out of event order when lookups finish at different times.
     */
    override fun buildUseCaseObservable(params: Unit?): Observable<Result<ListingModel>> =
        applyStatusRepository.observeApplyStatusChanges()
            .flatMapSingle { status -> observeListingById(status.listingServerId) }

    private fun observeListingById(
        listingServerId: String
    ): Single<Result<ListingModel>> = listingLocalRepository.getListingResult(
        listingServerId, preferencesRepository.getCountry()
    )
}
