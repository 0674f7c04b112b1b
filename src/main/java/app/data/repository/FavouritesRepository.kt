/*
 * Exposes only a clear of the stored favourites, returned as a Completable.
 */
package app.data.repository

import io.reactivex.Completable

interface FavouritesRepository {
    fun clear(): Completable
}
