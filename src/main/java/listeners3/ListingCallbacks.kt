/*
 * Receives the list of offers to display and a notice when the page number changes.
 */
package listeners3

import app.listing2.OfferModel

interface ListingCallbacks {

    fun showOffers(offers: List<OfferModel>)

    fun onPageChanged(pageNumber: Int)
}
