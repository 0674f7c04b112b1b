/*
 * Closed set of row kinds shown in the offer list. Data classes carry an offer model or search
 * text, and objects are row kinds with no data. An Offer built without a type counts as a DEFAULT
 * listing.
 */
package com.stepstone.base.core.offerlist.domain

import app.listing.attractor.ListingAttractorType
import app.listing2.OfferModel

sealed class OfferListItem {

    data class Offer(
            val itemModel: OfferModel,
            val offerType: ListingAttractorType = ListingAttractorType.DEFAULT
    ) : OfferListItem()

    object Separator : OfferListItem()

    object SeeMore : OfferListItem()

    object InfoBanner : OfferListItem()

    object LoginBanner : OfferListItem()

    data class CreateAlertBanner(val what: String, val where: String) : OfferListItem()

    data class EmptySearchInfo(
            val what: String,
            val where: String,
            val icon: Int = -1
    ) : OfferListItem()

    object LoadingIndicator : OfferListItem()

    data class LabelRow(val message: String) : OfferListItem()
}
