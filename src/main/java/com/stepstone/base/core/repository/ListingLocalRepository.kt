/*
 * Declares the device-side store of listings. Lookups by id return RxJava Singles and state
 * changes return Completables. storeListing and upsertListing return their result directly instead
 * of through a stream.
 */
package com.stepstone.base.core.repository

import com.stepstone.base.domain.model.Listing
import io.reactivex.Completable
import io.reactivex.Single
import result.Result

/**
 * Listings stored on the device, as SCListingLocalRepositoryImpl keeps them and the use cases read them.
 */
interface ListingLocalRepository {
    fun findListing(listingId: String): Single<Listing?>
    fun markApplied(listingServerId: String): Completable
    fun findListingsByIds(listingServerIds: List<String>, countryCode: String): Single<List<Listing?>>
    fun storeListing(listing: Listing): Listing?
    fun findListingOptional(listingServerId: String, countryCode: String): Single<Result<Listing>>
    fun hasListingContent(listing: Listing): Single<Boolean>
    fun markListingDeleted(listingServerId: String): Completable
    fun upsertListing(listingModel: Listing): Boolean
    /**
     * The listing argument defaults to null, so callers may pass just the id.
     */
    fun removeListing(listingId: String, listing: Any? = null): Completable
}
