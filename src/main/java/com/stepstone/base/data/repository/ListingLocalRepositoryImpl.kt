/*
 * Reads and writes job listings in the local database for ListingRepository, converting between
 * ListingModel and the stored JobListing through ListingMapper. The blocking methods run their DAO
 * calls at once. The Single and Completable methods wait until they are subscribed to, except that
 * markAsOutdated reads the country up front. Seen state uses the injected date provider to record
 * when a listing is first seen.
 */
package com.stepstone.base.data.repository

import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.JobListing
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import app.listing2.ListingModel
import result.Result
import app.data.repository.ListingRepository
import app.data.repository.PreferencesStorage
import app.util.mapValue
import app.util.toOptional

class ListingLocalRepositoryImpl @Inject constructor(
    private val databaseHelper: SCDatabaseHelper,
    private val preferencesRepository: PreferencesStorage,
    private val listingMapper: ListingMapper,
    private val dateProvider: SCDateProvider
) : ListingRepository {

    /**
     * Writes the mapped listing with createOrUpdate and copies the id the database assigned back
     * into listingModel.localId. Returns true when the row was either created or updated.
     */
    override fun isListingSaved(listingModel: ListingModel): Boolean = listingModel
        .let { listingMapper.mapListingModelToDb(it) }
        .let { dbListing ->
            databaseHelper.listingDao.createOrUpdate(dbListing)
                .also { listingModel.localId = dbListing.id }
        }
        .run { isCreated || isUpdated }

    /**
     * Counts every seen listing: with times 5, four seen listings give false and five give true.
     */
    override fun shouldShowRating(times: Int): Boolean =
        databaseHelper.listingDao.countAllSeen() >= times

    override fun markAsOutdated(listingServerId: String): Completable {
        // The country is read when the Completable is created, not when it runs
        val country = preferencesRepository.getCountry()
        return Completable.fromAction {
            // Marks the listing as not shown, for the country captured above.
            databaseHelper.listingDao.updateShown(listingServerId, false, country)
        }
    }

    /**
     * Loads the listing by id, records it as seen only if it was unseen, then saves the seen
     * status. The value is dropped, so only completion or an error reaches the caller.
     */
    override fun markListingAsSeen(listingId: String): Completable =
        Single.fromCallable { databaseHelper.listingDao.queryForId(listingId) }
            .doOnSuccess { it.markSynced() }
            .doOnSuccess { databaseHelper.listingDao.updateSeenStatus(it) }
            .ignoreElement()

    /**
     * Merges the mapped listing into the stored one through copyStatusAndMerge once the
     * Completable is subscribed to.
     */
    override fun saveListing(listing: ListingModel): Completable =
        Completable.fromAction { databaseHelper.listingDao.copyStatusAndMerge(listingMapper.mapListingModelToDb(listing)) }

    /**
     * Emits true only for an up-to-date stored row with non-empty content. A null country code, a
     * missing row or a stale row each give false.
     */
    override fun isListingSavedAsync(listing: ListingModel): Single<Boolean> =
        Single.fromCallable { listing.countryCode?.let { db -> databaseHelper.listingDao.findByServerIdAndCountry(listing.serverId, db) }?.takeIf { it.isUpToDate }?.run { content.isNotEmpty() } ?: false }

    override fun getListingResult(
        listingServerId: String,
        countryCode: String
    ): Single<Result<ListingModel>> =
        Single.fromCallable {
            // The lookup may find nothing, and RxJava cannot emit null, so the result is wrapped
            // with toOptional before it is emitted and mapValue maps only a present listing.
            databaseHelper.listingDao.findByServerIdAndCountry(listingServerId, countryCode).toOptional()
        }
            .map { dbListingOptional ->
                dbListingOptional.mapValue { listingMapper.mapListingDbToModel(it) }
            }

    override fun getListingsByIds(
        listingServerIds: List<String>,
        countryCode: String
    ): Single<List<ListingModel>> =
        Single.fromCallable {
            // Each row that matches the ids in the country is mapped to a ListingModel.
            databaseHelper.listingDao.findByServerIdsInCountry(listingServerIds, countryCode).map {
                listingMapper.mapListingDbToModel(it)
            }
        }

    override fun getListing(listingId: String): Single<ListingModel> =
        Single.fromCallable {
            // An unknown id fails the Single, as RxJava emits no null.
            databaseHelper.listingDao.queryForId(listingId).let { dbListing ->
                listingMapper.mapListingDbToModel(dbListing)
            }
        }

    /**
     * Sets dateFirstSeen only on the first call, so later calls keep the original date.
     */
    private fun JobListing.markSynced() {
        if (!isSeen) {
            isSeen = true
            dateFirstSeen = dateProvider.now()
        }
    }
}
