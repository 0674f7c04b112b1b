package app.data.repository

import app.listing2.ListingModel
import app.listing2.OfferModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * getAppliedIds and getAppliedIdsLocal are synchronous, and the Local variant is named as the
 * local-only read.
 */
interface AppliedJobsRepository {
    fun clear(): Completable
    fun refresh(): Completable
    fun getLastUpdate(): Single<Long>
    fun getAppliedIds(): List<String>
    fun getAppliedIdsLocal(): List<String>
    fun observeApplied(): Observable<List<String>>
    fun observeAppliedOffers(): Observable<List<OfferModel>>
    fun getAppliedListings(): Single<List<ListingModel>>
    fun sync(): Completable
    fun removeExpired(): Completable
}
