/*
 * Observes the cached job ids and their offers, reports the last update time and clears the cache.
 */
package app.data.repository

import app.listing2.OfferModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface JobsIdsCache {
    fun observeIds(): Observable<List<String>>
    fun clear(): Completable
    fun getLastUpdate(): Single<Long>
    fun observeOffers(): Observable<List<OfferModel>>
}
