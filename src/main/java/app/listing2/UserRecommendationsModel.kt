/*
 * Recommended offers plus paging limits, with both flags fixed at construction.
 */
package app.listing2

data class UserRecommendationsModel(
    val userRecommendations: List<OfferModel> = listOf(),
    private val maxUserRecommendationsLimit: Int,
    private val currentPage: Long,
    private val maxPagesLimit: Long
) {

    val isEmpty: Boolean = userRecommendations.isEmpty()
    /**
     * For example, 10 offers at limit 10, or page 5 of 5, sets it.
     */
    val limitReached: Boolean = userRecommendations.size >= maxUserRecommendationsLimit
            || currentPage >= maxPagesLimit
}
