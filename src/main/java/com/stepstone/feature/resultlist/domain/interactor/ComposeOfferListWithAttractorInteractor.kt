/*
 * Adds an attractor block to a first-page search result. The block is chosen from login state, the
 * number of recommendations, the total main-offer count and whether the job query is empty. It is
 * inserted into a copy of the items just after the first offer, and the returned model's listType
 * records the chosen attractor, or ExpandedListType when none applies. Each block is either a
 * single banner or a Separator followed by offers re-tagged with a ListingAttractorType.
 */
package com.stepstone.feature.resultlist.domain.interactor

import com.stepstone.base.core.offerlist.domain.OfferListItem
import com.stepstone.base.util.SCSessionUtil
import app.listing.attractor.ListingAttractorType
import search.list.AttractorType
import search.list.AttractorType.FakeRecommendationAttractor
import search.list.AttractorType.LegacyRecommendationAttractor
import search.list.AttractorType.LegacyStaticBannerAttractor
import search.list.AttractorType.NoneAttractor
import search.list.AttractorType.RecommendationAttractor
import search.list.AttractorType.StaticBannerAttractor
import search.list.JobSearchListModel
import search.list.ListType
import search.list.ListType.AttractorListType
import toothpick.InjectConstructor

@InjectConstructor
class ComposeOfferListWithAttractorInteractor(private val sessionUtil: SCSessionUtil) {

    fun composeSearchResult(
        searchResult: JobSearchListModel,
        recommendations: List<OfferListItem.Offer>,
        emptyWhat: Boolean
    ): JobSearchListModel {
        val itemsWithAttractor = searchResult.items.toMutableList()

        // This is one past the first Offer's index; when no Offer exists, indexOfFirst gives -1,
        // so insertion happens at index 0.
        val contentOffset = findFirstOfferIndex(itemsWithAttractor)
        val userLoggedIn = sessionUtil.isLoggedIn()

        val attractor = resolveAttractorType(
            userLoggedIn,
            recommendations.size,
            searchResult.allMainOffersSize,
            emptyWhat
        )
        insertAttractor(itemsWithAttractor, recommendations, attractor, contentOffset)
        val type = if (attractor == AttractorType.NoneAttractor) ListType.ExpandedListType else AttractorListType(attractor)
        return searchResult.copy(items = itemsWithAttractor, listType = type)
    }

    /**
     * Branches are checked in order: a zero total always wins, and logged-in users never reach the
     * later branches. Example: a logged-out user with no recommendations, a non-empty query and
     * total 5 gets FakeRecommendationAttractor; the same with total 1 falls through to
     * NoneAttractor.
     */
    private fun resolveAttractorType(
        userLoggedIn: Boolean,
        bannerSize: Int,
        mainSize: Long,
        emptyWhat: Boolean
    ) = when {
        mainSize == 0L -> NoneAttractor
        userLoggedIn && bannerSize < 2 -> StaticBannerAttractor
        userLoggedIn && bannerSize >= 2 -> LegacyRecommendationAttractor
        !userLoggedIn && bannerSize >= 1 -> AttractorType.RecommendationAttractor
        !userLoggedIn && !emptyWhat && mainSize >= 2 -> FakeRecommendationAttractor
        !userLoggedIn && emptyWhat -> LegacyStaticBannerAttractor
        else -> NoneAttractor
    }

    private fun insertAttractor(
        itemsWithAttractor: MutableList<OfferListItem>,
        banners: List<OfferListItem.Offer>,
        attractor: AttractorType,
        position: Int
    ) =
        when (attractor) {
            LegacyStaticBannerAttractor ->
                itemsWithAttractor.add(position, OfferListItem.LoginBanner)

            // Reading banners[0] and banners[1] relies on resolveAttractorType choosing this
            // branch only when at least two recommendations exist; RecommendationAttractor
            // likewise needs at least one.
            LegacyRecommendationAttractor -> {
                val legacyRecommendationAttractor = listOf(
                    OfferListItem.Separator,
                    OfferListItem.Offer(
                        banners[0].itemModel,
                        ListingAttractorType.ATTRACTOR_OFFER
                    ),
                    OfferListItem.Offer(
                        banners[1].itemModel,
                        ListingAttractorType.ATTRACTOR_OFFER
                    ),
                    OfferListItem.SeeMore
                )
                itemsWithAttractor.addAll(position, legacyRecommendationAttractor)
            }

            StaticBannerAttractor ->
                itemsWithAttractor.add(position, OfferListItem.InfoBanner)

            RecommendationAttractor -> {
                val recommendationAttractor = listOf(
                    OfferListItem.Separator,
                    OfferListItem.Offer(
                        banners[0].itemModel,
                        ListingAttractorType.ATTRACTOR_BAIT
                    )
                )
                itemsWithAttractor.addAll(position, recommendationAttractor)
            }

            // Takes the item just after the first offer, or the first offer itself when it is the
            // last item, and reinserts it behind a Separator as a fake bait. Example: one offer at
            // index 0 gives position 1, equal to size 1, so realPosition is 0. The cast throws if
            // that item is not an Offer.
            FakeRecommendationAttractor -> {
                val realPosition =
                    if (itemsWithAttractor.size == position) position - 1 else position
                val alteredOffer =
                    itemsWithAttractor.removeAt(realPosition) as OfferListItem.Offer
                val fakeBait = listOf(
                    OfferListItem.Separator,
                    OfferListItem.Offer(
                        alteredOffer.itemModel,
                        ListingAttractorType.ATTRACTOR_BAIT_FAKE
                    )
                )
                itemsWithAttractor.addAll(realPosition, fakeBait)
            }

            NoneAttractor -> itemsWithAttractor
        }

    private fun findFirstOfferIndex(itemsWithAttractor: MutableList<OfferListItem>) =
        itemsWithAttractor.indexOfFirst { it is OfferListItem.Offer } + 1

    companion object
}
