/*
 * Refreshes a result list's offers with locally stored listing data. The offer ids are looked up
 * in the listing repository for the stored country. Each offer with a match is replaced by a
 * merged copy. Other items, and offers without a local match, pass through unchanged and keep
 * their position.
 */
package com.stepstone.feature.resultlist.domain.interactor

import com.stepstone.base.core.offerlist.domain.OfferListItem
import com.stepstone.base.core.offerlist.domain.OfferListItem.Offer
import com.stepstone.base.util.rx.SCRxFactory
import app.listing2.ListingModel
import app.data.repository.ListingRepository
import app.data.repository.PreferencesStorage
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class UpdateOffersUsingLocalInfoInteractor(
    private val localListingRepository: ListingRepository,
    private val preferencesRepository: PreferencesStorage,
    private val rxFactory: SCRxFactory
) {

    /**
     * If several local listings share a serverId, associateBy keeps the last one. An item list
     * with no offers still issues one repository query, with an empty id list.
     */
    fun updateOffers(items: List<OfferListItem>): Single<List<OfferListItem>> =
        items.filterIsInstance<Offer>()
            .map { it.itemModel.offerId }
            .attachToLatestOfferListings()
            .map { it.associateBy { it.serverId } }
            .map { mergeLocalListings(items, it) }

    private fun mergeLocalListings(
        listItems: List<OfferListItem>,
        localListingsById: Map<String, ListingModel>
    ) = listItems.map { item ->
        if (item is Offer) {
            localListingsById[item.itemModel.offerId]
                ?.let { mergeListingIntoOffer(item, it) }
                ?: item
        } else {
            item
        }
    }

    /**
     * The title falls back to the offer's own when the local one is null. A null wasSeen resets
     * isAlreadySeen to false, and applyStatus is always taken from the local listing.
     */
    private fun mergeListingIntoOffer(offer: Offer, newModel: ListingModel): Offer =
        offer.copy(
            itemModel = offer.itemModel.copy(
                title = newModel.title ?: offer.itemModel.title,
                isAlreadySeen = newModel.wasSeen ?: false,
                applyStatus = newModel.applyStatus
            )
        )

    /**
     * Looks up local listings for these server ids within the current country, subscribing
     * on the main-thread scheduler.
     */
    private fun List<String>.attachToLatestOfferListings(): Single<List<ListingModel>> =
        localListingRepository.getListingsByIds(this, preferencesRepository.getCountry())
            .subscribeOn(rxFactory.mainThreadScheduler())
}
