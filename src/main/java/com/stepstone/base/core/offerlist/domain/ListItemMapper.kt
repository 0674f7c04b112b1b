/*
 * Converts each OfferListItem into a StickyHeaderConfig that pairs a view type with a ListItem
 * payload. map builds both halves from two separate when expressions: mapRowType picks the view
 * type and mapItem picks the payload. Adding an OfferListItem subclass therefore means updating
 * both expressions. The class holds no state.
 */
package com.stepstone.base.core.offerlist.domain

import app.decoration.ListItem
import app.decoration.StickyHeaderConfig
import app.listing.attractor.ListingAttractorType
import app.offerlist.viewtype.OfferViewType
import util.exhaustive

import toothpick.InjectConstructor

@InjectConstructor
class ListItemMapper {

    /**
     * The when has no else branch, so it is exhaustive over the sealed class and fails to compile
     * if a subtype is left out; index only reaches Offer rows.
     */
    private fun mapItem(index: Int, item: OfferListItem) = when (item) {
        is OfferListItem.Offer -> mapOfferItem(index, item)
        is OfferListItem.Separator -> ListItem.ProgressItem
        is OfferListItem.SeeMore -> ListItem.NoResultsItem
        is OfferListItem.EmptySearchInfo -> ListItem.EmptyMessageItem(item.what, item.where)
        is OfferListItem.LabelRow -> ListItem.TextHeaderItem(item.message)
        OfferListItem.LoadingIndicator -> ListItem.LoadMoreFooterItem()
        OfferListItem.InfoBanner,
        OfferListItem.LoginBanner -> ListItem.FooterItem
        is OfferListItem.CreateAlertBanner -> ListItem.CreateAlert(item.what, item.where)
    }

    /**
     * For example, an offer of type ATTRACTOR_BAIT_FAKE becomes OfferWithCallToAction(index,
     * model, false), while a DEFAULT offer becomes a plain ListingOfferItem.
     */
    private fun mapOfferItem(index: Int, item: OfferListItem.Offer): ListItem {
        return when (item.offerType) {
            ListingAttractorType.DEFAULT, ListingAttractorType.PENDING, ListingAttractorType.USER_RECOMMENDATION -> ListItem.ListingOfferItem(index, item.itemModel)
            ListingAttractorType.ATTRACTOR_OFFER -> ListItem.OfferWithCallToAction(index, item.itemModel, false)
            ListingAttractorType.ATTRACTOR_BAIT -> ListItem.OfferWithCallToAction(index, item.itemModel, false)
            ListingAttractorType.ATTRACTOR_BAIT_FAKE -> ListItem.OfferWithCallToAction(index, item.itemModel, false)
        }.exhaustive
    }

    /**
     * Must stay in step with mapItem; for example, an Offer of type ATTRACTOR_BAIT_FAKE gets
     * ATTRACTOR_BAIT_ROW here but an OfferWithCallToAction payload there.
     */
    private fun mapRowType(item: OfferListItem) = when (item) {
        is OfferListItem.Offer -> mapOfferRowType(item.offerType)
        OfferListItem.Separator -> OfferViewType.ATTRACTOR_SEPARATOR
        OfferListItem.SeeMore -> OfferViewType.ATTRACTOR_SEE_MORE
        OfferListItem.LoginBanner -> OfferViewType.ATTRACTOR_LOGIN_BANNER
        OfferListItem.InfoBanner -> OfferViewType.ATTRACTOR_INFO_BANNER
        is OfferListItem.CreateAlertBanner -> OfferViewType.EXPERIMENT_CREATE_ALERT_BANNER
        is OfferListItem.EmptySearchInfo -> OfferViewType.EMPTY_SEARCH_RESULTS
        is OfferListItem.LabelRow -> OfferViewType.OTHER_OFFERS_SEPARATOR
        OfferListItem.LoadingIndicator -> OfferViewType.LOADING_OFFERS_INDICATOR
    }

    /**
     * ATTRACTOR_BAIT and ATTRACTOR_BAIT_FAKE share one row type, and the three non-attractor types
     * share OFFER_ROW.
     */
    private fun mapOfferRowType(offerType: ListingAttractorType) = when (offerType) {
        ListingAttractorType.DEFAULT, ListingAttractorType.PENDING, ListingAttractorType.USER_RECOMMENDATION -> OfferViewType.OFFER_ROW
        ListingAttractorType.ATTRACTOR_OFFER -> OfferViewType.ATTRACTOR_OFFER_ROW
        ListingAttractorType.ATTRACTOR_BAIT, ListingAttractorType.ATTRACTOR_BAIT_FAKE -> OfferViewType.ATTRACTOR_BAIT_ROW
    }

    // The first constructor parameter keeps its default value.
    fun map(item: OfferListItem, index: Int): StickyHeaderConfig<*> =
        StickyHeaderConfig(viewType = mapRowType(item), item = mapItem(index, item))
}
