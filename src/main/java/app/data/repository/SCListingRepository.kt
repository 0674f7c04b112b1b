/*
 * Declares the same saveListing and shouldShowRating signatures as ListingRepository.
 */
package app.data.repository

import app.listing2.ListingModel
import io.reactivex.Completable

interface SCListingRepository {
    fun saveListing(listingModel: ListingModel): Completable
    fun shouldShowRating(times: Int): Boolean
}
