/*
 * Adds each main offer in order through addOffer, with no separators or other sections.
 */
package offers.list

import app.decoration.StickyHeaderConfig
import app.listing2.OfferModel

class MainOffersListBuilder(mainOffers: List<OfferModel>) : OffersListBuilder(mainOffers, emptyList(), emptyList()) {

    private fun addMainOffers() {
        mainOffers.forEach { addOffer(listing = it) }
    }

    override fun buildItems(): MutableList<StickyHeaderConfig<*>> {
        addMainOffers()
        return listItems
    }
}
