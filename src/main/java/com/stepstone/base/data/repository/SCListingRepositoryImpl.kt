/*
 * Saves a listing locally after fetching its full data from the remote source, and passes
 * rating-prompt checks straight to the local repository. The save chain first asks the local store
 * whether the listing is already saved and fetches it remotely only when it is not. It then maps
 * the API object with the stored language and country, adds identity data through the mapper, and
 * writes the result locally.
 */
package com.stepstone.base.data.repository

import app.data.repository.ListingRemoteSource
import app.data.repository.ListingRepository
import app.data.repository.SCListingRepository
import app.data.repository.PreferencesStorage
import app.listing2.ListingModel
import io.reactivex.Completable
import com.stepstone.base.data.mapper.ListingMapper
import javax.inject.Inject

internal class SCListingRepositoryImpl
    @Inject constructor(private val listingRemoteRepository: ListingRemoteSource,
                        private val listingLocalRepository: ListingRepository,
                        private val listingMapper: ListingMapper,
                        private val preferencesRepository: PreferencesStorage) : SCListingRepository {

    override fun saveListing(listing: ListingModel): Completable {
        return listing.run(::persistData)
    }

    override fun shouldShowRating(times: Int): Boolean {
        return times.run(listingLocalRepository::shouldShowRating)
    }

    private fun persistData(listing: ListingModel?): Completable {
        // If the listing is already saved, the filter leaves an empty Maybe and the Completable
        // finishes without a remote call; an empty result from the identity-append step likewise
        // ends the chain without saving.
        return when(listing) {
            null -> Completable.complete()

            // Only listings that are not stored locally yet are fetched from remote
            else -> listingLocalRepository
                    .isListingSavedAsync(listing)
                    .filter { !it }
                    .flatMap { listingRemoteRepository
                            .getListing(listing.serverId)
                            .toMaybe() }
                    .map { listingApi -> listingMapper
                            .mapListingApiToModel(listingApi,
                                    preferencesRepository.getLanguage(),
                                    preferencesRepository.getCountry(),
                                    true) }
                    .flatMap { mappedListing -> listingMapper
                            .appendAdobeSiteCatalystIdentityMaybe(mappedListing) }
                    .flatMapCompletable { enrichedListing -> listingLocalRepository.saveListing(enrichedListing) }
        }
    }
}
