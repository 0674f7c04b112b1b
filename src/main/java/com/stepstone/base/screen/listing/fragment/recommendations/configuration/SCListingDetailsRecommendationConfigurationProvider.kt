/*
 * Builds the recommendation settings for listing details from two integer resources, a page size
 * and a number of offers to fetch, read through the injected resources repository.
 */
package com.stepstone.base.screen.listing.fragment.recommendations.configuration

import com.stepstone.base.IntegerResources
import com.stepstone.base.core.common.data.SCResourcesRepository
import toothpick.InjectConstructor

@InjectConstructor
class SCListingDetailsRecommendationConfigurationProvider(
    private val resourcesRepository: SCResourcesRepository
) {

    /**
     * Both values are read again on every call; nothing is cached here.
     */
    fun createConfiguration(): RecommendationConfiguration = RecommendationConfiguration(
        recommendationsPageSize = resourcesRepository.getInt(IntegerResources.sc_recommendations_listing_offers_page_size),
        recommendationsQueryLimit = resourcesRepository.getInt(IntegerResources.sc_recommendations_listing_offers_to_fetch)
    )

}
