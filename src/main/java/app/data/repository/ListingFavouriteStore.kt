/*
 * Adds or removes a listing as a favourite through suspend calls; add may return null, and remove
 * accepts a null Favourite.
 */
package app.data.repository

import app.listing2.ListingModel
import com.stepstone.base.db.model.Favourite

interface ListingFavouriteStore {
    suspend fun addFavourite(listing: ListingModel): Favourite?
    suspend fun removeFavourite(listing: ListingModel, favourite: Favourite?)
}
