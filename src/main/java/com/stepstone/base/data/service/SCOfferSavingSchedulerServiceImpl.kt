/*
 * Queues saving or removal of a favourite listing by handing the listing's database form to a
 * bound favourites service. scheduleSave and scheduleRemoval differ only in the binder call they
 * pass to schedule. Mapping, binding and completion all happen in schedule, and only when the
 * returned Completable is subscribed.
 */
package com.stepstone.base.data.service

import android.app.Application
import app.contract.OfferSavingScheduler
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.service.SCFavouritesService.FavouritesBinder
import com.stepstone.base.service.favourite.factory.SCFavouritesServiceConnectorFactory
import app.listing2.ListingModel
import binder.BinderCallback
import com.stepstone.base.db.model.JobListing
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCOfferSavingSchedulerServiceImpl @Inject constructor(
    private val application: Application,
    private val favouritesServiceConnectorFactory: SCFavouritesServiceConnectorFactory,
    private val databaseHelper: SCDatabaseHelper,
    private val listingMapper: ListingMapper
) : OfferSavingScheduler {

    override fun scheduleSave(listing: ListingModel): Completable = schedule(listing) { binder, dbListing -> binder.createFavourite(dbListing) }

    override fun scheduleRemoval(listing: ListingModel): Completable = schedule(listing) { binder, dbListing -> binder.removeFavourite(dbListing) }

    /**
     * Binds to the favourites service, hands it the listing as its database row and unbinds; the service runs the
     * task on its own, so the Completable ends once the task is queued.
     */
    private fun schedule(listing: ListingModel, action: (FavouritesBinder, JobListing) -> Unit): Completable = Completable.create { emitter ->
        val dbListing = listingMapper.mapListingModelToDb(listing)
        // A fresh connector is made on every subscription, so two overlapping schedules bind and
        // disconnect independently of each other.
        val connector = favouritesServiceConnectorFactory.createConnector(application)
        connector.connect(object : BinderCallback<FavouritesBinder> {
            override fun onBound(binder: FavouritesBinder?) {
                // With a null binder the action is skipped, yet the connector is still
                // disconnected and the Completable still completes, so the caller sees completion
                // in both cases.
                binder?.let { action(it, dbListing) }
                connector.disconnect()
                emitter.onComplete()
            }
        })
    }
}
