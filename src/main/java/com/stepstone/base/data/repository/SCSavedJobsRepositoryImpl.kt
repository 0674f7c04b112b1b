/*
 * Keeps the saved jobs of the current country in the local database and pushes them to observers.
 * syncSavedJobs and refreshSavedJobs each fetch the remote list synchronously and map it to
 * JobListing rows. Each then replaces that country's favourites and listings, re-reads the
 * database and emits through the shared listingsSubject. Emitted lists drop jobs with a null or
 * empty title and jobs whose server id is among the applied job ids. observeSavedJobs and
 * observeSavedJobIds only reshape what the subject emits.
 */
package com.stepstone.base.data.repository


import io.reactivex.subjects.PublishSubject
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import com.stepstone.base.api.ConsolidatedSaveJobItemApi
import com.stepstone.base.api.SCOfferApi
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.JobListing
import com.stepstone.base.db.model.LocalSyncStatus
import com.stepstone.base.db.model.factory.SCFavouriteFactory
import com.stepstone.base.db.model.factory.SCListingFactory
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.base.util.scheduler.expiringoffer.SCUpdateExpiringOffersSchedulersAction
import kotlin.text.removeSuffix
import java.time.LocalDateTime
import java.time.ZoneOffset
import javax.inject.Inject
import javax.inject.Singleton
import app.listing2.OfferModel
import app.data.repository.AppliedJobsRepository
import app.data.repository.PreferencesStorage
import app.data.repository.SavedJobsRepository
import app.api.response.SearchResponseData

@Singleton
class SCSavedJobsRepositoryImpl @Inject constructor(
    private val preferencesRepository: PreferencesStorage,
    private val databaseHelper: SCDatabaseHelper,
    private val appliedJobsRepository: AppliedJobsRepository,
    private val listingMapper: ListingMapper,
    private val listingModelMapper: SCListingModelMapper,
    private val rxFactory: SCRxFactory,
    private val requestFactory: SCRequestFactory,
    private val favouriteFactory: SCFavouriteFactory,
    private val listingFactory: SCListingFactory,
    private val requestManager: SCNetworkRequestManager,
) : SavedJobsRepository {

    /**
     * PublishSubject does not replay, so a subscriber gets only lists emitted after it subscribes,
     * and nothing until the next sync, refresh or clearSavedJobs call.
     */
    private val listingsSubject = PublishSubject.create<List<JobListing>>()

    companion object {}

    // Replaces the stored favourites and listings of the given country with the synced ones.
    private fun persistSavedJobs(items: List<JobListing>, countryCode: String) {
        // Deleting first means a job missing from the synced list loses its favourite row, and an
        // empty list clears every favourite of the country.
        databaseHelper.favouriteDao.deleteByCountry(countryCode)

        items.forEach {
            // Each listing gets a new favourite marked SYNCED and keyed by its own server id and
            // country. It is set on the object before the same objects are passed to
            // syncWithServerListings below.
            it.favourite = favouriteFactory.createFavouriteWithKey(LocalSyncStatus.SYNCED, it.serverId, it.countryCode)
            databaseHelper.favouriteDao.createOrUpdate(it.favourite)
        }

        databaseHelper.listingDao.syncWithServerListings(items, countryCode)
    }

    private fun filterValidListings(savedJobsToFilter: List<JobListing>): List<JobListing> {
        // Null and "" titles are dropped, but a title of only spaces is kept.
        return savedJobsToFilter.filter { job ->
            !job.title.isNullOrEmpty()
        }
    }

    private fun fetchSavedJobs(): List<ConsolidatedSaveJobItemApi> {
        val savedJobsRequest = requestFactory.createSavedJobsRequest()
        // A null savedJobs becomes an empty list, which persistSavedJobs then treats as "no saved
        // jobs" and clears the country. The request blocks the calling thread.
        return requestManager.executeSync(savedJobsRequest).savedJobs.orEmpty()
    }

    private fun fetchSavedJobsResponse(): List<SCOfferApi> {
        val favouritesRequest = requestFactory.createFavouritesListRequest()
        // Unlike fetchSavedJobs there is no null fallback here.
        return requestManager.executeSync(favouritesRequest).data.items
    }

    /**
     * Strips one trailing "Z", parses the rest as an ISO local date-time, reads it as UTC and
     * returns epoch milliseconds as a string. For example, "1970-01-01T00:00:01Z" gives "1000". A
     * value with an offset such as "+02:00" makes parse throw.
     */
    private fun toEpochMillis(dateApplied: String): String =
        LocalDateTime.parse(dateApplied.removeSuffix("Z")).atZone(ZoneOffset.UTC).toInstant().toEpochMilli().toString()

    private fun excludeAppliedJobs(savedJobsToFilter: List<JobListing>): List<JobListing> {
        val validSavedJobs = filterValidListings(savedJobsToFilter)
        // Applied ids are read once per call and checked against every remaining job.
        val appliedJobIds = appliedJobsRepository.getAppliedJobIds()

        return validSavedJobs.filter { savedJob -> !appliedJobIds.contains(savedJob.serverId) }
    }

    // Translates API listing labels and workplace arrangement into the app's label keys.
    private fun mapListingLabels(listingLabels: List<String>, workplaceArrangement: List<String>): List<String> {
        val result = mutableListOf<String>()
        // Labels other than the two known ones are dropped, and a repeated label is added once per
        // occurrence. For example, ["easyApply", "other"] with ["Home office possible"] gives
        // ["EASY_APPLY", "REMOTE"].
        listingLabels.forEach { label ->
            when (label) {
                "easyApply" -> {
                    result.add("EASY_APPLY")
                }
                "noCoverLetter" -> {
                    result.add("NO_COVER_LETTER")
                }
            }
        }
        // Exact, case-sensitive match on the whole entry.
        if (workplaceArrangement.contains("Home office possible")) {
            result.add("REMOTE")
        }
        return result.toList()
    }

    private fun emitFilteredSavedJobs() {
        // The country is read again on every emit, so it follows the current preference.
        val savedJobsFromDb = databaseHelper.listingDao.listFavouritesForCountry(preferencesRepository.getCountry())
        listingsSubject.onNext(excludeAppliedJobs(savedJobsFromDb))
    }

    private fun storeRemoteSavedJobs(savedJobs: List<ConsolidatedSaveJobItemApi>) {
        val countryCode = preferencesRepository.getCountry()
        // The API objects are changed in place. A date that fails to parse throws before anything
        // is persisted, so the stored data stays as it was.
        savedJobs.forEach {
            it.datePosted = toEpochMillis(it.datePosted)
            it.dateExpires = toEpochMillis(it.dateExpires)
            it.listingLabels = mapListingLabels(it.listingLabels, it.workplaceArrangement)
        }
        val savedJobsMappedToJobListings =
            listingFactory.mapSavedJobs(savedJobs, countryCode, preferencesRepository.getLanguage())
        persistSavedJobs(savedJobsMappedToJobListings, countryCode)
    }

    private fun storeSavedJobsFromApi(savedJobItemApis: List<SCOfferApi>) {
        val countryCode = preferencesRepository.getCountry()
        val savedJobsMappedToJobListings =
            listingFactory.mapOffers(savedJobItemApis, countryCode, preferencesRepository.getLanguage())
        persistSavedJobs(savedJobsMappedToJobListings, countryCode)
    }

    /**
     * Re-reads the stored favourites of the current country and emits them, filtered, to
     * observers, then completes without writing to the database.
     */
    override fun clearSavedJobs(): Completable =
        Single.fromCallable { databaseHelper.listingDao.listFavouritesForCountry(preferencesRepository.getCountry()) }
            .doOnSuccess { savedJobs ->
                listingsSubject.onNext(excludeAppliedJobs(savedJobs))
            }
            .ignoreElement()

    /**
     * The scheduler action gets all favourites of the country, including applied jobs and jobs
     * without a title.
     */
    override fun scheduleExpiringOfferNotifications(): Completable = Completable.fromAction {
        SCUpdateExpiringOffersSchedulersAction().accept(databaseHelper.listingDao.listFavouritesForCountry(preferencesRepository.getCountry()))
    }

    /**
     * The map step returns Unit and only stores the data. doOnSuccess emits only if fetching and
     * storing both succeeded. There is no subscribeOn, so the blocking request runs on the
     * subscribing thread.
     */
    override fun syncSavedJobs(): Completable {
        return Single.fromCallable { fetchSavedJobsResponse() }
            .map { savedJobItemApi ->
                storeSavedJobsFromApi(savedJobItemApi)
            }
            .doOnSuccess { emitFilteredSavedJobs() }
            .ignoreElement()
    }

    /**
     * Runs synchronously on the caller's thread and applies the same filtering as the emitted
     * lists.
     */
    override fun getSavedJobIds(): List<String> =
        excludeAppliedJobs(databaseHelper.listingDao.listFavouritesForCountry(preferencesRepository.getCountry())).map { it.serverId }

    /**
     * These ids are not filtered for title or applied jobs, unlike getSavedJobIds, and the read
     * runs on the IO scheduler.
     */
    override fun fetchSavedJobIds(): Single<List<String>> {
        return Single.fromCallable {
            databaseHelper.listingDao.listFavouritesForCountry(preferencesRepository.getCountry()).map { it.serverId }
        }
            .subscribeOn(rxFactory.ioScheduler())
    }

    /**
     * Same flow as syncSavedJobs, but it uses the saved-jobs request, whose dates and labels are
     * converted in storeRemoteSavedJobs before mapping.
     */
    override fun refreshSavedJobs(): Completable = Single.fromCallable { fetchSavedJobs() }
        .map { savedJobItemApi: List<ConsolidatedSaveJobItemApi> ->
            storeRemoteSavedJobs(savedJobItemApi)
        }
        .doOnSuccess { emitFilteredSavedJobs() }
        .ignoreElement()

    override fun observeSavedJobs(): Observable<List<OfferModel>> =
        listingsSubject.map { listings ->
            listings.map {
                // Mapping runs for each emission, on the thread that called onNext.
                listingModelMapper.toListingItem(listingMapper.mapListingDbToModel(it))
            }
        }

    override fun observeSavedJobIds(): Observable<List<String>> =
        listingsSubject.map { listings -> listings.map { it.serverId } }

    override fun getLastSyncTime(): Single<Long> =
        Single.fromCallable { databaseHelper.listingDao.countFavourites(preferencesRepository.getCountry()) }

    /**
     * Returns the stored favourite ids as they are, with no title or applied-job filtering.
     */
    override fun getPendingJobIds(): List<String> =
        databaseHelper.listingDao.listFavouritesForCountry(preferencesRepository.getCountry()).map { it.serverId }
}
