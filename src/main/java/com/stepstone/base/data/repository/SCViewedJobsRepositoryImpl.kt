/*
 * Publishes the viewed job listings for the current country from the local database. Subscribers
 * get either their server ids or mapped offer models. Nothing is emitted until clear() runs a
 * query and pushes its result into the shared PublishSubject, so subscribers must be attached
 * before that call. getLastUpdate returns the DAO's count of seen listings for the same country.
 */
package com.stepstone.base.data.repository

import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.JobListing
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import javax.inject.Inject
import javax.inject.Singleton
import app.listing2.OfferModel
import app.data.repository.JobsIdsCache
import app.data.repository.PreferencesStorage
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

@Singleton
class SCViewedJobsRepositoryImpl @Inject constructor(
        private val preferencesRepository: PreferencesStorage,
        private val databaseHelper: SCDatabaseHelper,
        private val listingMapper: ListingMapper,
        private val listingModelMapper: SCListingModelMapper
) : JobsIdsCache {

    override fun observeOffers(): Observable<List<OfferModel>> {
        // Each listing goes through two mappers: the database row to a listing model, then that
        // model to an OfferModel.
        return listingsSubject.map { listings -> listings.map { listingItemModel -> listingModelMapper.toListingItem(listingMapper.mapListingDbToModel(listingItemModel)) } }
    }

    /**
     * Declared after observeOffers, but property initializers run in the constructor, so the
     * subject exists before any method is called.
     */
    private val listingsSubject = PublishSubject.create<List<JobListing>>()

    override fun observeIds(): Observable<List<String>> {
        return listingsSubject.map(ListingIdsMapper)
    }

    override fun clear(): Completable {
        // The country is read from preferences each time, so a country change affects the next
        // call. The loaded list is emitted to current subscribers and then discarded by
        // ignoreElement.
        return Single.fromCallable {
            databaseHelper.listingDao.listSeen(preferencesRepository.getCountry())
        }
                .doOnSuccess {
                    listingsSubject.onNext(it)
                }
                .ignoreElement()
    }

    override fun getLastUpdate(): Single<Long> {
        return Single.fromCallable {
            // The result is the count of seen listings for the country, not a timestamp.
            databaseHelper.listingDao.countSeen(preferencesRepository.getCountry())
        }
    }

    /**
     * A singleton function object, so the same mapper instance is reused for every observeIds
     * subscription.
     */
    private object ListingIdsMapper : Function1<List<JobListing>, List<String>> {
        override operator fun invoke(listings: List<JobListing>): List<String> {
            return listings.map { it.serverId }
        }
    }
}
