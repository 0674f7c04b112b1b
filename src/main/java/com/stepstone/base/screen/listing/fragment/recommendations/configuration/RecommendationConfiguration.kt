package com.stepstone.base.screen.listing.fragment.recommendations.configuration

/**
 * How many recommended listings a listing screen shows per page and how many it asks for.
 */
data class RecommendationConfiguration(
    val recommendationsPageSize: Int,
    val recommendationsQueryLimit: Int
)
