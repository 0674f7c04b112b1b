/*
 * Maps a search response into results data. Each API item becomes an offer through OfferMapper,
 * and the offers are split into lists by their section tag. The totals come from the response's
 * counts.
 */
package com.stepstone.base.data.mapper

import app.listing2.SearchResultsDataModel
import app.api.response.SearchResponseData
import com.stepstone.base.api.SCMetaItems
import com.stepstone.base.api.OfferCounts
import toothpick.InjectConstructor
import javax.inject.Singleton

@InjectConstructor
@Singleton
class SCSearchResponseDataMapper(private val offerMapper: OfferMapper) {

    fun toSearchResponse(data: SearchResponseData): SearchResultsDataModel {
        val offers = data.items.map { offerMapper.mapOfferApi(it) }

        // An offer whose section is none of "main", "regionalExtended" or "recommended" ends up in
        // no list.
        val mainOffers = offers.filter { it.section == "main" }
        val regionalExtendedOffers = offers.filter { it.section == "regionalExtended" }
        val recommendedOffers = offers.filter { it.section == "recommended" }

        // Without counts, only the main total is filled, from mainOffersSize; the other two totals
        // keep the OfferCounts defaults.
        val offerCounts = data.offerCounts ?: OfferCounts().apply {
            main = data.mainOffersSize.toLong()
        }

        // Missing meta items fall back to SCMetaItems defaults for the MPS flag.
        val metaItems = data.metaItems ?: SCMetaItems()

        return SearchResultsDataModel(
                mainOffers,
                regionalExtendedOffers,
                recommendedOffers,
                offerCounts.main,
                offerCounts.regionalExtended,
                offerCounts.recommended,
                data.offset,
                metaItems.isMpsEnabled
        )
    }
}
