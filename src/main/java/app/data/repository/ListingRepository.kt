package app.data.repository

import result.Result
import app.listing2.ListingModel
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Saves listings and reads them by id, either one at a time or as a list. Single reads come as a
 * plain model or wrapped in a Result.
 */
interface ListingRepository {
    /**
     * Synchronous check; isListingSavedAsync runs the same question as a Single.
     */
    fun isListingSaved(listingModel: ListingModel): Boolean
    /**
     * Takes a count of times, and the answer decides whether the rating prompt is shown.
     */
    fun shouldShowRating(times: Int): Boolean
    fun markAsOutdated(listingServerId: String): Completable
    fun markListingAsSeen(listingId: String): Completable
    fun saveListing(listing: ListingModel): Completable
    fun isListingSavedAsync(listing: ListingModel): Single<Boolean>
    /**
     * Wraps the listing in a Result, so a failure can come back as a value instead of an error
     * signal.
     */
    fun getListingResult(listingServerId: String, countryCode: String): Single<Result<ListingModel>>
    fun getListingsByIds(listingServerIds: List<String>, countryCode: String): Single<List<ListingModel>>
    fun getListing(listingId: String): Single<ListingModel>
}
