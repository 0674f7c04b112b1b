package com.stepstone.base.data.repository

import app.contract.ScreenNavigator
import app.data.repository.FavouritesRepository
import app.data.repository.PreferencesStorage
import com.stepstone.base.db.SCDatabaseHelper
import io.reactivex.Completable
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class SCFavouritesRemoveRepositoryImpl(
    private val preferencesRepository: PreferencesStorage,
    private val databaseHelper: SCDatabaseHelper,
    private val sendBroadcastService: ScreenNavigator
) : FavouritesRepository {

    /**
     * Only the favourites count is read; the count itself is discarded and no rows are deleted
     * here.
     */
    override fun clear(): Completable =
        Single.fromCallable {
            countFavourites()
        }.doOnSuccess {
            // Navigation to search fires only after the count succeeds; a failed query skips it
            // and surfaces as an error.
            sendBroadcastService.openSearch()
        }.ignoreElement()

    private fun countFavourites(): Long =
        databaseHelper.listingDao.countFavourites(preferencesRepository.getCountry())
}
