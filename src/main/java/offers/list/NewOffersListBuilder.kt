/*
 * Builds the offer list with a sticky alerts separator placed before the offer at the given index.
 */
package offers.list

import app.decoration.StickyHeaderConfig
import app.listing2.OfferModel
import app.strings.StringIds

class NewOffersListBuilder(
    mainOffers: List<OfferModel>,
    newOffersIndex: Int
) : OffersListBuilder(mainOffers, emptyList(), emptyList()) {

    private val mNewOffersIndex: Int = newOffersIndex

    private fun addAlertsSeparator() {
        addSeparator(resources.getString(StringIds.resultlist_alerts_separator), true)
    }

    private fun addOffersWithSeparator() {
        mainOffers.forEachIndexed { index, listing ->
            if (index == mNewOffersIndex) {
                addAlertsSeparator()
            }
            addOffer(listing = listing)
        }
    }

    override fun buildItems(): MutableList<StickyHeaderConfig<*>> {
        if (mainOffers.isEmpty()) {
            return listItems
        }

        addOffersWithSeparator()
        return listItems
    }
}
