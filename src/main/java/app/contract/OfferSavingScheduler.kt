package app.contract

import app.listing2.ListingModel
import io.reactivex.Completable

/**
 * Saves and unsaves listings in the background through the favourites service.
 */
interface OfferSavingScheduler {

    fun scheduleSave(listing: ListingModel): Completable

    fun scheduleRemoval(listing: ListingModel): Completable
}
