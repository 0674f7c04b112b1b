/*
 * Supplies recommended offers for the result list only while the SHOW_USER_RECOMMENDATIONS flag is
 * on: it then fetches up to the given limit from the recommendation source and passes them through
 * UpdateOffersUsingLocalInfoInteractor before emitting them.
 */
package com.stepstone.feature.resultlist.domain.interactor

import app.contract.FeatureFlags
import app.experiments.FeatureFlag
import search.list.RecommendationSource
import io.reactivex.Single
import toothpick.InjectConstructor
import com.stepstone.base.core.offerlist.domain.OfferListItem

@InjectConstructor
class FetchAttractorInteractor(
    private val attractorOffersRepository: RecommendationSource,
    private val updateOffersUsingLocalInfoInteractor: UpdateOffersUsingLocalInfoInteractor,
    private val featureResolver: FeatureFlags,
) {
    /**
     * The updated list is cast to offers without checking element types, and the suppression hides
     * that warning.
     */
    @Suppress("UNCHECKED_CAST")
    fun fetchAttractorOffers(limit: Int): Single<List<OfferListItem.Offer>> =
        if (featureResolver.isEnabled(FeatureFlag.SHOW_USER_RECOMMENDATIONS)) {
            attractorOffersRepository.fetchRecommendations(limit)
                .flatMap { updateOffersUsingLocalInfoInteractor.updateOffers(it) }.map { it as List<OfferListItem.Offer> }
        } else {
            // Flag off: an empty list that succeeds at once, and neither dependency is called.
            Single.just(listOf())
        }
}
