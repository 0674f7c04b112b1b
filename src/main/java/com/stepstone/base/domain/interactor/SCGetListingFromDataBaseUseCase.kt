package com.stepstone.base.domain.interactor

import app.data.repository.ListingRepository
import app.data.repository.PreferencesStorage
import app.function.SingleUseCase
import app.listing2.ListingModel
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import io.reactivex.Single
import result.Result
import javax.inject.Inject

/**
 * Reads the stored copy of a listing (by its server id) for the current country; an absent listing is an empty
 * Result, not an error.
 */
class SCGetListingFromDataBaseUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val listingRepository: ListingRepository,
    private val preferencesStorage: PreferencesStorage
) : SingleUseCase<Result<ListingModel>, String>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: String?): Single<Result<ListingModel>> =
        params?.let { listingRepository.getListingResult(it, preferencesStorage.getCountry()) }
            ?: Single.error(IllegalArgumentException("listing server ID shouldn't be null"))
}
