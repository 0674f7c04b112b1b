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
     * Deletes the stored country's favourites; the deleted count itself is discarded.
     */
    override fun clear(): Completable =
        Single.fromCallable {
            deleteFavourites()
        }.doOnSuccess {
            // Navigation to search fires only after the deletion succeeds; a failed query skips it
            // and surfaces as an error.
            sendBroadcastService.openSearch()
        }.ignoreElement()

    private fun deleteFavourites(): Int =
        databaseHelper.favouriteDao.deleteByCountry(preferencesRepository.getCountry())
}
