/*
 * Loads one listing from the remote source by its server id and maps it to a ListingModel using
 * the stored country and language. It then adds an identity value through the mapper, merges the
 * result with any copy stored locally, saves it and emits it. All steps are chained in one Single,
 * so an error at any step ends the chain and nothing is saved.
 */
package com.stepstone.base.domain.interactor

import timber.log.Timber

import io.reactivex.Single
import com.stepstone.base.api.ListingApi
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import app.function.SingleUseCase
import app.listing2.ListingModel
import app.data.repository.ListingRemoteSource
import app.data.repository.ListingRepository
import app.data.repository.PreferencesStorage
import toothpick.InjectConstructor
import result.Result

@InjectConstructor
class FetchAndPersistListingUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val listingRemoteRepository: ListingRemoteSource,
    private val preferencesRepository: PreferencesStorage,
    private val listingLocalRepository: ListingRepository,
    private var listingMapper: ListingMapper,
    private var listingModelMapper: SCListingModelMapper
) : SingleUseCase<ListingModel, String>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * @param params server id as [String]
     * @return [ListingModel] single
     */
    public override fun buildUseCaseSingle(params: String?): Single<ListingModel> {
        // A null id fails at once with IllegalArgumentException and never reaches the remote
        // source. The local lookup uses the serverId of the mapped model, not params. Saving runs
        // after the merge, so the merged model is what gets stored and emitted, and
        // toSingleDefault re-emits it once the save completes.
        return params?.let {
            listingRemoteRepository.getListing(it)
                .map { parseListingInThread(it) }
                .flatMap { listingMapper.appendAdobeSiteCatalystIdentitySingle(it) }
                .flatMap { fetchAndMergeListing(it, it.serverId) }
                .flatMap { listingLocalRepository.saveListing(it).toSingleDefault(it) }
        } ?: Single.error(IllegalArgumentException("listing server ID shouldn't be null"))
    }

    private fun parseListingInThread(listingApi: ListingApi): ListingModel {
        // The thread name is logged so you can see which scheduler the mapping runs on.
        Timber.d("Parsing listing in thread: %s", Thread.currentThread().toString())

        return listingMapper.mapListingApiToModel(
            listingApi,
            preferencesRepository.getCountry(),
            preferencesRepository.getLanguage(),
            true
        )
    }

    private fun fetchAndMergeListing(apiListing: ListingModel, listingId: String): Single<ListingModel> {
        // Single.just wraps the already mapped model so it can be zipped with the local lookup.
        // zipWith emits only when both succeed, so a failing local read fails the whole fetch.
        val remoteListing = Single.just(apiListing)
        val localListing = getLocalListing(listingId)

        return remoteListing.zipWith(localListing) { remote: ListingModel, local: Result<ListingModel> ->
            mergeRemoteAndLocal(remote, local)
        }
    }

    private fun getLocalListing(listingId: String): Single<Result<ListingModel>> {
        // The lookup is keyed by id and the current country preference. doOnSuccess only logs and
        // passes the Result on unchanged.
        return listingLocalRepository.getListingResult(listingId, preferencesRepository.getCountry())
            .doOnSuccess { result ->
                if (result.isPresent) {
                    Timber.d("Listing model from local DB: ${result.value.serverId} ${result.value.applyStatus}}")
                } else {
                    Timber.d("Listing model is not present in the local local DB")
                }
            }
    }

    private fun mergeRemoteAndLocal(remote: ListingModel, local: Result<ListingModel>): ListingModel {
        // With no local copy, the remote model is returned as is. local.value is read only after
        // this check.
        if (!local.isPresent) {
            return remote
        }

        Timber.d("Mapping listings: \nRemote: %s %s\nLocal (if present): %s %s", remote.serverId, remote.applyStatus,
            local.value.serverId, local.value.applyStatus)
        val mappedListing = listingModelMapper.mergeListingModel(remote, local.value)
        Timber.d("Mapped listing: %s %s", mappedListing.serverId, mappedListing.applyStatus)

        return mappedListing
    }
}
