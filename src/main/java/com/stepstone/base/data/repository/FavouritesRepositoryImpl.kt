/*
 * Stores and clears favourite listings in the local database through the DAOs of SCDatabaseHelper,
 * as the ListingFavouriteStore.
 */
package com.stepstone.base.data.repository

import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.Favourite
import com.stepstone.base.db.model.LocalSyncStatus
import javax.inject.Inject
import javax.inject.Singleton
import app.listing2.ListingModel
import app.data.repository.ListingFavouriteStore

@Singleton
class FavouritesRepositoryImpl @Inject constructor(
    private val databaseHelper: SCDatabaseHelper,
    private val listingMapper: ListingMapper
) : ListingFavouriteStore {

    /**
     * Saves a new favourite marked CREATING, then reads it back by listing and country, so the
     * caller gets the stored row rather than the object built here.
     */
    override suspend fun addFavourite(listing: ListingModel): Favourite =
            Favourite(LocalSyncStatus.CREATING, listing.serverId, listing.countryCode).let {
                databaseHelper.favouriteDao.createOrUpdate(it)
                databaseHelper.favouriteDao.findByListingAndCountry(listing.serverId, listing.countryCode)
            }

    /**
     * The status is set to SYNCED before the favourite is attached, so the save writes that
     * status; a null favourite is attached as null. The save uses the mapped listing's country
     * code.
     */
    override suspend fun removeFavourite(listing: ListingModel, favourite: Favourite?) {
        favourite?.status = LocalSyncStatus.SYNCED
        listingMapper.mapListingModelToDb(listing).run {
            this.favourite = favourite
            databaseHelper.listingDao.saveAndCountFavourites(this, countryCode)
        }
    }

}
