/*
 * Builds one page of the result list by appending regional-extension offers and recommended offers
 * after the page's main offers. A feature experiment decides which of the two blocks comes first.
 * Each block may get a LabelRow header, added only when the requested page is one of two page
 * numbers derived from the total counts. Those page numbers come from calculatePageNumbers, which
 * divides running offer totals by a 50-offer page size, the same size
 * ComposeSearchOffersInteractor uses to derive the page index it passes in.
 */
package com.stepstone.feature.resultlist.domain.interactor

import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.core.offerlist.domain.OfferListItem
import app.strings.StringIds
import toothpick.InjectConstructor

@InjectConstructor
class ComposeExtensionOffersInteractor(
    private val resources: SCResourcesRepository,
    private val semanticSearchExtensionFirstExperiment: SemanticSearchExtensionFirstExperiment,
) {
    /**
     * Returns a new list and leaves the input lists unchanged. With the experiment on, recommended
     * offers come before regional ones; otherwise they come after. Both blocks are always appended
     * in full, whatever the page.
     */
    fun composeExtensionOffers(
        page: Int,
        mainOffers: List<OfferListItem>,
        allMainOffersCount: Long,
        regionalExtendedOffers: List<OfferListItem>,
        allRegionalExtendedOffersCount: Long,
        recommendedOffers: List<OfferListItem>,
        allRecommendedOffersCount: Long
    ): List<OfferListItem> {
        val items = mutableListOf<OfferListItem>()
        items.addAll(mainOffers)
        if (semanticSearchExtensionFirstExperiment.isEnabled()) {
            addSemanticExtensions(
                items = items,
                allMainOffersCount = allMainOffersCount,
                allRegionalExtendedOffersCount = allRegionalExtendedOffersCount,
                recommendedOffers = recommendedOffers,
                page = page
            )
            addRegionalExtensions(
                items = items,
                allMainOffersCount = allMainOffersCount,
                allRecommendedOffersCount = allRecommendedOffersCount,
                regionalExtendedOffers = regionalExtendedOffers,
                page = page
            )
        } else {
            addRegionalExtensions(
                items = items,
                allMainOffersCount = allMainOffersCount,
                allRecommendedOffersCount = allRecommendedOffersCount,
                regionalExtendedOffers = regionalExtendedOffers,
                page = page
            )
            addSemanticExtensions(
                items = items,
                allMainOffersCount = allMainOffersCount,
                allRegionalExtendedOffersCount = allRegionalExtendedOffersCount,
                recommendedOffers = recommendedOffers,
                page = page
            )
        }
        return items
    }

    /**
     * The header is formatted with the number of regional offers passed for this page, not the
     * overall total. The page check uses recommendedPages, built from the main count plus
     * allRecommendedOffersCount. Offers are appended even when no header is added, and an empty
     * list adds nothing.
     */
    private fun addRegionalExtensions(
        items: MutableList<OfferListItem>,
        allMainOffersCount: Long,
        allRecommendedOffersCount: Long,
        regionalExtendedOffers: List<OfferListItem>,
        page: Int
    ) {
        if (regionalExtendedOffers.isNotEmpty() && recommendedPages(
                allMainOffersCount,
                allRecommendedOffersCount
            ).contains(page.toLong())
        ) {
            items.add(
                OfferListItem.LabelRow(
                    resources.getFormattedString(
                        StringIds.result_list_separator_regional_extension,
                        regionalExtendedOffers.size
                    )
                )
            )
        }
        items.addAll(regionalExtendedOffers)
    }

    /**
     * The header check here uses regionalExtensionPages, built from the main count plus
     * allRegionalExtendedOffersCount, and the header is a fixed string with no count.
     */
    private fun addSemanticExtensions(
        items: MutableList<OfferListItem>,
        allMainOffersCount: Long,
        allRegionalExtendedOffersCount: Long,
        recommendedOffers: List<OfferListItem>,
        page: Int
    ) {
        if (recommendedOffers.isNotEmpty() && regionalExtensionPages(
                allMainOffersCount,
                allRegionalExtendedOffersCount
            ).contains(page.toLong())
        ) {
            items.add(
                OfferListItem.LabelRow(
                    resources.getString(StringIds.result_list_header_semantic_extensions)
                )
            )
        }
        items.addAll(recommendedOffers)
    }

    private fun regionalExtensionPages(
        allMainOffersCount: Long,
        allRegionalExtendedOffersCount: Long
    ): Set<Long> {
        return calculatePageNumbers(allMainOffersCount, allRegionalExtendedOffersCount)
    }

    private fun recommendedPages(
        allMainOffersCount: Long,
        allRecommendedOffersCount: Long
    ): Set<Long> {
        return calculatePageNumbers(allMainOffersCount, allRecommendedOffersCount)
    }

    /**
     * Derives two page numbers, one from the main count alone and one from main plus extension
     * count; the set holds one entry when they match. Example with 120 main and 40 others: 120 /
     * 50 = 2 with a remainder, so the first page is 2, and 160 / 50 = 3 with a remainder, so the
     * last page is 3, giving {2, 3}. When a total divides exactly by 50 the quotient is raised by
     * one, so 100 main offers give first page 3.
     */
    private fun calculatePageNumbers(
        allMainOffersCount: Long,
        otherExtensionCollectionCount: Long
    ): Set<Long> {
        val firstExtensionPagePosition = allMainOffersCount / DEFAULT_PAGE_COUNT
        val firstExtensionPage =
            if (allMainOffersCount % DEFAULT_PAGE_COUNT == 0L) firstExtensionPagePosition + 1 else firstExtensionPagePosition
        val lastPageOffersCount = allMainOffersCount + otherExtensionCollectionCount

        val lastExtensionPagePosition = lastPageOffersCount / DEFAULT_PAGE_COUNT
        val lastExtensionPage =
            if (lastPageOffersCount % DEFAULT_PAGE_COUNT == 0L) lastExtensionPagePosition + 1 else lastExtensionPagePosition
        return setOf(firstExtensionPage, lastExtensionPage)
    }

    companion object {
        private const val DEFAULT_PAGE_COUNT = 50L
    }
}
