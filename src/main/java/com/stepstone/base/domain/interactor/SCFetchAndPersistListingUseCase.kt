/*
 * Fetches a listing from the remote source, maps the response to a Listing using the selected
 * country and country info from preferences, and stores it locally before emitting it. Persisting
 * sits in doOnSuccess, so subscribers get the listing only after persistListing has returned, and
 * an exception there becomes the Single's error.
 */
package com.stepstone.base.domain.interactor

import app.network.applications.ListingResponse
import di.PostExecutionThread
import di.ThreadExecutor
import app.data.repository.ListingRepository
import app.data.repository.ListingRemoteSource
import com.stepstone.base.domain.repository.PreferencesRepository
import com.stepstone.base.data.mapper.SCListingMapper
import app.function.SingleUseCase
import com.stepstone.base.domain.model.Listing
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class SCFetchAndPersistListingUseCase constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val listingRemoteRepository: ListingRemoteSource,
    private val preferencesRepository: PreferencesRepository,
    private val listingLocalRepository: ListingRepository,
    private var listingMapper: SCListingMapper
) : SingleUseCase<Listing, String>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * A null listing id yields an error Single, and nothing is fetched.
     */
    public override fun buildUseCaseSingle(listingId: String?): Single<Listing> {
        return listingId?.let { id ->
            listingRemoteRepository.getListing(id)
                .map { parseListing(it) }
                .doOnSuccess(listingLocalRepository::persistListing)
        } ?: Single.error(IllegalArgumentException("listing server ID shouldn't be null"))
    }

    /**
     * Preferences are read on every call inside map, so mapping uses the country selected when the
     * response arrives, on whichever thread runs the map; the log line records that thread.
     */
    private fun parseListing(listingResponse: ListingResponse): Listing {
        timber.log.Timber.d("Parsing listing in thread: %s", Thread.currentThread().toString())
        val selectedCountry = preferencesRepository.getSelectedCountry()
        val countryInfo = preferencesRepository.getCountryInfo()
        return listingMapper.toListingModelFromApi(
            listingResponse,
            selectedCountry,
            countryInfo,
            parseDescriptions = true
        )
    }
}
