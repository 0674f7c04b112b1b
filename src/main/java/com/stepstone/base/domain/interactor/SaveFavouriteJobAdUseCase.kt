/*
 * Checks that a job ad has a non-blank server ID and country code. It then calls addFavourite and
 * then removeFavourite on the favourites store with the returned favourite, all on the IO
 * dispatcher.
 */
package com.stepstone.base.domain.interactor

import app.data.repository.ListingFavouriteStore
import app.listing2.ListingModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class SaveFavouriteJobAdUseCase @Inject constructor(
    private val favouritesRepository: ListingFavouriteStore
) {

    suspend fun execute(jobAd: ListingModel) {
        withContext(Dispatchers.IO) {
            // require throws IllegalArgumentException before the store is touched.
            require(jobAd.serverId.isNotBlank()) {
                "Job Ad ID cannot be empty"
            }

            require(!jobAd.countryCode.isNullOrBlank()) {
                "Country code cannot be empty"
            }

            val favourite = favouritesRepository.addFavourite(jobAd)
            favouritesRepository.removeFavourite(jobAd, favourite)
        }
    }
}
