package app.listingvalues

import app.listing2.ListingModel

/**
 * The listing's performance value as the listing-view tracking sends it ("job.viewvalues"); null
 * when the listing has none.
 */
object ListingViewValuesSerializer {

    fun serializePerformance(listing: ListingModel): String? = listing.listingPerformance?.toString()
}
