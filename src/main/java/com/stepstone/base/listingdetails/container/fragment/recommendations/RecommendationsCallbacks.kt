package com.stepstone.base.listingdetails.container.fragment.recommendations

import com.stepstone.base.domain.model.ListingItemModel

/**
 * Shows the listings recommended beside the listing shown.
 */
interface RecommendationsCallbacks {

    fun showRecommendations(recommendations: List<ListingItemModel>, autoExpand: Boolean)
}
