/*
 * Returns recommended offers for a given limit as one Rx Single.
 */
package search.list

import io.reactivex.Single
import com.stepstone.base.core.offerlist.domain.OfferListItem

interface RecommendationSource {

    fun fetchRecommendations(limit: Int): Single<List<OfferListItem.Offer>>

}
