/*
 * Fetches similar listings and user recommendations, each emitted as a list of offer models.
 */
package app.data.repository

import app.listing2.OfferModel
import app.listing2.SimilarListingsParams
import io.reactivex.Single

interface AttractorApi {
    fun getSimilarListings(params: SimilarListingsParams): Single<List<OfferModel>>
    fun getRecommendations(userId: String, limit: Int, excludedIds: List<String>): Single<List<OfferModel>>

    /**
     * A null excludedIds becomes an empty list before delegating, so getRecommendations never
     * receives null.
     */
    fun fetchUserRecommendations(userId: String, limit: Int, excludedIds: List<String>?): Single<List<OfferModel>> =
        getRecommendations(userId, limit, excludedIds.orEmpty())
}
