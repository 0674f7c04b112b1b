/*
 * Keeps the saved jobs: their ids and offers, sync and refresh calls, and the last sync time.
 */
package app.data.repository

import app.listing2.OfferModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface SavedJobsRepository {
    fun clearSavedJobs(): Completable
    fun syncSavedJobs(): Completable
    /**
     * Synchronous read; fetchSavedJobIds delivers the ids as a Single instead.
     */
    fun getSavedJobIds(): List<String>
    fun fetchSavedJobIds(): Single<List<String>>
    fun refreshSavedJobs(): Completable
    fun observeSavedJobs(): Observable<List<OfferModel>>
    fun observeSavedJobIds(): Observable<List<String>>
    fun getLastSyncTime(): Single<Long>
    /**
     * Synchronous list of ids for jobs that are still pending.
     */
    fun getPendingJobIds(): List<String>
    /** Schedules the expiring-offer notifications of every stored favourite of the current country. */
    fun scheduleExpiringOfferNotifications(): Completable
}
