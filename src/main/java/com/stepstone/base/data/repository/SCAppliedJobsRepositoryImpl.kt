/*
 * Keeps the locally stored applied-job listings for the current country in step with the server's
 * application lists, and pushes the refreshed local list to observers. Each fetch method reads
 * local listings and a remote list on the IO scheduler, pairs entries by server id, and hands each
 * pair to the mapper's merge. It then queries the database again and emits the result on the
 * shared subject. Observers see only emissions made after they subscribe.
 */
package com.stepstone.base.data.repository

import io.reactivex.subjects.PublishSubject
import app.api.response.ApplicationsResponse
import app.applications.sync.ApplicationMapper
import app.data.repository.AppliedJobsRepository
import app.data.repository.PreferencesStorage
import app.listing2.ListingModel
import app.listing2.OfferModel
import app.util.NullablePair
import app.util.zipWithBestMatch
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import com.stepstone.base.api.ApplicationItemApi
import com.stepstone.base.api.JobApplicationApi
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.JobListing
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.util.rx.SCRxFactory
import kotlin.text.removeSuffix
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCAppliedJobsRepositoryImpl @Inject
constructor(
    private val preferencesRepository: PreferencesStorage,
    private val requestFactory: SCRequestFactory,
    private val requestManager: SCNetworkRequestManager,
    private val databaseHelper: SCDatabaseHelper,
    private val applicationSynchronisationProxy: ApplicationMapper,
    private val listingMapper: ListingMapper,
    private val listingModelMapper: SCListingModelMapper,
    private val rxFactory: SCRxFactory
) : AppliedJobsRepository {

    // Hot stream fed by fetchAppliedJobs, fetchConsolidatedAppliedJobs and refresh. A
    // PublishSubject keeps no last value, so a new subscriber gets nothing until the next of those
    // calls emits.
    private val listingsSubject = PublishSubject.create<List<JobListing>>()

    // The applied date is read as UTC when marked with "Z", otherwise in the device's default time zone.
    private fun toEpochMillis(dateApplied: String): Long {
        // Stripping a trailing Z lets LocalDateTime.parse accept the string. Any other offset or
        // format makes parse throw, which fails the whole zip in mergeApplications.
        val localDateTime = LocalDateTime.parse(dateApplied.removeSuffix("Z"))
        // An unmarked string yields different epoch values on devices in different time zones.
        val zone = if (dateApplied.endsWith("Z")) ZoneOffset.UTC else ZoneId.systemDefault()
        val zonedDateTime = localDateTime.atZone(zone)

        return zonedDateTime.toInstant()
            .toEpochMilli()
    }

    private fun queryListings(): List<JobListing> {
        // The country comes from preferences on every call, so a country change takes effect at
        // the next query.
        return databaseHelper.listingDao.listAppliedForCountry(preferencesRepository.getCountry()).toMutableList()
    }

    private fun mergeApplications(
        localApplications: Single<List<JobListing>>,
        remoteConsolidatedApplications: Single<List<JobApplicationApi>>
    ): Single<List<NullablePair<JobListing, ApplicationItemApi>>> {
        // Single.zip waits for both sources and errors if either one errors, in which case no pair
        // is merged.
        return Single.zip(localApplications, remoteConsolidatedApplications) { localApplicationsList, remoteApplicationsList ->
            val mappedApplication = remoteApplicationsList.map {
                ApplicationItemApi(
                    it.listingId,
                    dateApplied = toEpochMillis(it.dateApplied),
                    it.listingTitle.orEmpty(),
                    it.companyName.orEmpty(),
                    it.companyLogoUrl
                )
            }

            // A local listing and a remote item match when the remote listingId equals the local
            // serverId.
            zipWithBestMatch(localApplicationsList, mappedApplication) { remoteApp, localApp -> remoteApp?.listingId == localApp?.serverId }
        }
    }

    private fun zipLocalAndRemote(
        localApplications: Single<List<JobListing>>,
        remoteApplications: Single<List<ApplicationItemApi>>
    ): Single<List<NullablePair<JobListing, ApplicationItemApi>>> {
        // Works like mergeApplications, but the remote items already arrive as ApplicationItemApi
        // and need no conversion.
        return Single.zip(localApplications, remoteApplications) { localApplicationsList, remoteApplicationsList ->
            zipWithBestMatch(localApplicationsList, remoteApplicationsList) { remoteApp, localApp -> remoteApp?.listingId == localApp?.serverId }
        }
    }

    private fun mergePairs(pairs: List<NullablePair<JobListing, ApplicationItemApi>>): Completable {
        // Every merge is started at once on the IO scheduler. mergeArrayDelayError lets the rest
        // finish when one fails and reports the error afterwards. An empty pair list completes
        // immediately.
        return pairs.map { pair ->
            applicationSynchronisationProxy.merge(
                localData = pair.item1,
                remoteData = pair.item2
            ).subscribeOn(rxFactory.ioScheduler())
        }.toTypedArray().let { Completable.mergeArrayDelayError(*it) }
    }

    override fun fetchAppliedJobs(): Completable {
        // Both sources subscribe on the IO scheduler, so zip runs the database query and the
        // network call concurrently.
        val local = Single.fromCallable { queryListings() }.subscribeOn(rxFactory.ioScheduler())

        val remote = Single.fromCallable {
            // executeSync blocks the IO thread. A failure thrown here becomes the Single's error.
            requestManager.executeSync(requestFactory.createGetApplicationsRequest())
                .data
                .items
        }.subscribeOn(rxFactory.ioScheduler())

        // The database is queried again only after all merges complete, so the emitted list shows
        // the merged state. ignoreElement leaves callers with completion alone.
        return zipLocalAndRemote(local, remote).flatMapCompletable { mergePairs(it) }
            .toSingle { queryListings() }
            .doOnSuccess { listingsSubject.onNext(it) }
            .ignoreElement()
    }

    override fun refresh(): Completable {
        // There is no subscribeOn here, so the query runs on whichever thread subscribes.
        return Single.fromCallable { queryListings() }
            .doOnSuccess { listingsSubject.onNext(it) }
            .ignoreElement()
    }

    override fun getLastUpdate(): Single<Long> {
        // Emits countApplied for the current country, read on the subscribing thread.
        return Single.fromCallable { databaseHelper.listingDao.countApplied(preferencesRepository.getCountry()) }
    }

    override fun getAppliedJobIds(): List<String> {
        // Keeps only listings whose apply status has a non-empty state. A null status or a null
        // state is excluded. Runs synchronously on the caller's thread.
        return databaseHelper.listingDao.listAppliedForCountry(preferencesRepository.getCountry()).filter { !it.applyStatus?.state.isNullOrEmpty() }.map { it.serverId }
    }

    override fun getAppliedIdsLocal(): List<String> {
        // Returns every applied listing's server id whatever its status, also synchronously.
        return databaseHelper.listingDao.listAppliedForCountry(preferencesRepository.getCountry()).map { it.serverId }
    }

    override fun observeApplied(): Observable<List<String>> = listingsSubject.map { it.map { listing -> listing.serverId } }

    override fun observeAppliedOffers(): Observable<List<OfferModel>> =
        listingsSubject.map { it.map { listingDb -> listingModelMapper.toListingItem(listingMapper.mapListingDbToModel(listingDb)) } }

    override fun getPendingJobs(): Single<List<ListingModel>> =
        Single.fromCallable {
            databaseHelper.listingDao.listPendingApplications(preferencesRepository.getCountry())
                .map { listingMapper.mapListingDbToModel(it) }
        }


    override fun fetchConsolidatedAppliedJobs(): Completable {
        val local = Single.fromCallable { queryListings() }.subscribeOn(rxFactory.ioScheduler())

        val remote = Single.fromCallable {
            // Only applications in the APPLICATION_CONFIRMED state reach the merge step.
            requestManager.executeSync(requestFactory.createApplicationsRequest())
                .appliedJobs
                .filter { it.applicationState == "APPLICATION_CONFIRMED"}
        }.subscribeOn(rxFactory.ioScheduler())

        return mergeApplications(local, remote).flatMapCompletable { mergePairs(it) }
            .toSingle { queryListings() }
            .doOnSuccess { listingsSubject.onNext(it) }
            .ignoreElement()
    }

    override fun clearAppliedJobs(): Completable {
        // Deletes only rows for the current country that have an apply_status_id. Other listings
        // stay. No event is sent on the subject.
        return Completable.fromAction { databaseHelper.listingDao.deleteBuilder().apply { where().eq("country_code", preferencesRepository.getCountry()).and().isNotNull("apply_status_id") }.delete() }
    }
}
