/*
 * Sealed set of row kinds for an offer list, so code can branch exhaustively over progress, empty,
 * header, footer, alert and offer rows. Offer rows keep their index among the listing offers
 * alongside the model.
 */
package app.decoration

import androidx.annotation.DrawableRes
import app.listing2.OfferModel

/**
 * Sealed classes used to indicate which type of list item is at every position.
 */
sealed class ListItem {

    object ProgressItem : ListItem()
    object NoResultsItem : ListItem()

    open class ListingOfferItem(val listingOfferIndex: Int, val offerModel: OfferModel) : ListItem()

    /**
     * Extends the open offer row, so any check for ListingOfferItem also matches it.
     */
    class OfferWithCallToAction(listingOfferIndex: Int, listing: OfferModel, val isCallToActionVisible: Boolean) : ListingOfferItem(listingOfferIndex, listing)

    data class CreateAlert(val what: String, val where: String) : ListItem()
    object FooterItem : ListItem()
    class EmptyMessageItem(
        val what: String,
        val where: String,
        @DrawableRes val icon: Int = -1
    ) : ListItem()

    class TextHeaderItem(val text: String) : ListItem()

    /**
     * The only mutable field, so it can be updated in place.
     */
    class LoadMoreFooterItem(var lastPageLoaded: Boolean = false) : ListItem()
}
