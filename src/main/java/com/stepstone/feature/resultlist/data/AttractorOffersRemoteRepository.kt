/*
 * Fetches recommended offers from the attractor API and wraps each as a result-list offer tagged
 * as a user recommendation. The request is keyed by the cached user's id or, with no cached user,
 * the install id, and is always sent with no excluded ids. The result is a Single that either
 * succeeds with the mapped list or, after the single retry, falls back to an empty list.
 */
package com.stepstone.feature.resultlist.data

import app.data.repository.AttractorApi
import app.data.repository.PreferencesStorage
import app.data.repository.UserRepository
import app.listing.attractor.ListingAttractorType
import app.session.SessionError
import io.reactivex.Single
import com.android.volley.NetworkError
import com.stepstone.base.core.offerlist.domain.OfferListItem
import search.list.RecommendationSource
import toothpick.InjectConstructor

/**
 * Serves as the recommendation source for the result list.
 */
@InjectConstructor
class AttractorOffersRemoteRepository constructor(
    private val recommendationsRemoteRepository: AttractorApi,
    private val userRepository: UserRepository,
    private val preferencesRepository: PreferencesStorage
) : RecommendationSource {

    /**
     * Evaluated on each fetch, so a user cached after an earlier fetch is used from then on;
     * without one, the install id from preferences storage is sent.
     */
    private fun getRecommendationId(): String =
        userRepository.getCachedUser()?.id ?: preferencesRepository.getInstallId()

    /**
     * Retries the request once, and only when the session error wraps a NetworkError. Any
     * failure left after that becomes an empty list, so callers never see an error.
     */
    @Suppress("MagicNumber")
    override fun fetchRecommendations(limit: Int): Single<List<OfferListItem.Offer>> =
        recommendationsRemoteRepository
            .getRecommendations(
                userId = getRecommendationId(),
                limit = limit,
                excludedIds = emptyList()
            )
            .retry(1) { it is SessionError && it.volleyError is NetworkError }
            .map { it.map { OfferListItem.Offer(it, ListingAttractorType.USER_RECOMMENDATION) } }
            .onErrorReturn { emptyList() }
}
