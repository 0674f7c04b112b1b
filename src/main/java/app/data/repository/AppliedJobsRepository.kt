package app.data.repository

import app.listing2.ListingModel
import app.listing2.OfferModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * getAppliedJobIds and getAppliedIdsLocal are synchronous, and the Local variant is named as the
 * local-only read.
 */
interface AppliedJobsRepository {
    fun fetchAppliedJobs(): Completable
    fun refresh(): Completable
    fun getLastUpdate(): Single<Long>
    fun getAppliedJobIds(): List<String>
    fun getAppliedIdsLocal(): List<String>
    fun observeApplied(): Observable<List<String>>
    fun observeAppliedOffers(): Observable<List<OfferModel>>
    fun getPendingJobs(): Single<List<ListingModel>>
    fun fetchConsolidatedAppliedJobs(): Completable
    fun clearAppliedJobs(): Completable
}
