/*
 * Reads and writes listings in the local database through the database helper's DAOs, converting
 * between database rows and domain listings with the listing mapper. Methods that return Single or
 * Completable defer their database work until subscription. storeListing and upsertListing write
 * right away on the calling thread. Country codes come either from the caller or from the
 * preferences repository.
 */
package com.stepstone.base.data.repository

import app.util.mapValue
import app.util.toOptional
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.data.mapper.SCListingMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.SCListing
import com.stepstone.base.domain.model.Listing
import com.stepstone.base.core.repository.ListingLocalRepository
import com.stepstone.base.domain.repository.PreferencesRepository

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function
import result.Result
import timber.log.Timber

import javax.inject.Inject

class SCListingLocalRepositoryImpl @Inject constructor(private val databaseHelper: SCDatabaseHelper,
                                                       private val preferencesRepository: PreferencesRepository,
                                                       private val listingMapper: SCListingMapper,
                                                       private val dateProvider: SCDateProvider
) : ListingLocalRepository {

    override fun findListing(listingId: String): Single<Listing?> {
        return Single.fromCallable { databaseHelper.listingDao.queryForId(listingId)?.let { listingMapper.toListingModel(it) } }
    }

    /**
     * Looks up the apply status by listing id, then passes it with the current country to the DAO.
     * The country is read when the Single succeeds, not when this method is called.
     */
    override fun markApplied(listingServerId: String): Completable {
        return Single.fromCallable { databaseHelper.applyStatusDao.findByListingId(listingServerId) }
                .doOnSuccess { application ->
                    Timber.d("Updating apply status for listing: $listingServerId")
                    databaseHelper.listingDao.updateApplyStatus(application, preferencesRepository.getCountry())
                }
                .ignoreElement()
    }

    /**
     * Uses map, not mapNotNull, so rows the mapper turns into null stay in the list as null
     * entries.
     */
    override fun findListingsByIds(listingServerIds: List<String>, countryCode: String): Single<List<Listing?>> {
        return Single.fromCallable { databaseHelper.listingDao.findByServerIdsInCountry(listingServerIds, countryCode).map { listingMapper.toListingModel(it) } }
    }

    /**
     * The returned model is mapped from the same object that was passed to createOrUpdate; it is
     * not read back from the database.
     */
    override fun storeListing(listing: Listing): Listing? {
        val listingFromDb = listingMapper.toListingDbFromModel(listing)
        databaseHelper.listingDao.createOrUpdate(listingFromDb)
        return listingMapper.toListingModel(listingFromDb)
    }

    override fun findListingOptional(listingServerId: String, countryCode: String): Single<Result<Listing>> =
            Single.fromCallable { databaseHelper.listingDao.findByServerIdAndCountry(listingServerId, countryCode).toOptional() }
                    .map(OptionalListingMapper())

    override fun hasListingContent(listing: Listing): Single<Boolean> =
            Single.fromCallable {
                // Yields true only when the listing has a country code, a row exists for it, that
                // row is up to date and its content is non-empty. Any failed step falls through to
                // false.
                listing.countryCode
                        ?.let { databaseHelper.listingDao.findByServerIdAndCountry(listing.serverId, it) }
                        ?.takeIf { it.isUpToDate }
                        ?.run { content.isNotEmpty() }
                        ?: false
            }

    override fun markListingDeleted(listingServerId: String): Completable {
        // The country is read eagerly when this method is called. A country change before
        // subscription does not affect the Completable already built.
        val countryCode = preferencesRepository.getCountry()
        return Completable.fromAction { databaseHelper.listingDao.updateShown(listingServerId, false, countryCode) }
    }

    /**
     * Copies the database id back into the given model, so the caller can see the id after the
     * write. Returns true when the DAO reports either a create or an update.
     */
    override fun upsertListing(listingModel: Listing): Boolean {
        listingMapper.toListingDbFromModel(listingModel).let {
            val result = databaseHelper.listingDao.createOrUpdate(it)
            listingModel.dbId = it.id
            return result.isCreated || result.isUpdated
        }
    }

    override fun removeListing(listingId: String, listing: Any?): Completable {
        // The doOnSuccess callbacks run in chain order. The applied flag and date are therefore
        // set on the row before it is handed to delete.
        return Single.fromCallable { databaseHelper.listingDao.queryForId(listingId) }
                .doOnSuccess { applyAppliedDate(it) }
                .doOnSuccess { databaseHelper.listingDao.delete(it) }
                .ignoreElement()
    }

    // Marks the listing as applied now, unless it already was.
    private fun applyAppliedDate(listing: SCListing) {
        if (!listing.isApplied) {
            listing.isApplied = true
            listing.appliedDate = dateProvider.now()
        }
    }

    /**
     * Converts the database-level Result into a domain-level one through mapValue. This lets
     * findListingOptional pass it directly as an Rx map function.
     */
    private inner class OptionalListingMapper : Function<Result<SCListing>, Result<Listing>> {

        override fun apply(dbListingOptional: Result<SCListing>) =
                dbListingOptional.mapValue { listingMapper.toListingModel(it) }
    }
}
