/*
 * Fetches listings, harmonised listing IDs, listing counts and search results from the server
 * through synchronous requests built by SCRequestFactory and run by SCNetworkRequestManager, each
 * wrapped in an RxJava Single. Every public method first checks connectivity. If offline, it
 * returns a Single that fails with SCRequestResponseError wrapping NoConnectionError. Otherwise
 * the blocking request runs only on subscription, on whatever scheduler the caller chooses.
 * Harmonised IDs pass through a Result that HarmonisedListingIdExtractor turns back into a value
 * or an error, and search responses go through the data mapper.
 */
package com.stepstone.base.data.repository

import app.api.response.ListingsCountResponse
import app.data.repository.ListingRemoteSource
import app.listing2.SCSearchParamsModel
import app.listing2.SearchResultsDataModel
import app.network.applications.SearchResponse
import app.session.SCRequestResponseError
import app.util.toOptional
import io.reactivex.Single
import com.android.volley.NoConnectionError
import com.stepstone.base.api.ListingApi
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.data.mapper.SCSearchResponseDataMapper
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import javax.inject.Inject
import javax.inject.Singleton
import result.Result

@Singleton
class SCListingRemoteRepositoryImpl
    @Inject constructor(private val requestManager: SCNetworkRequestManager,
                        private val requestFactory: SCRequestFactory,
                        private val connectionChecker: SCConnectionChecker,
                        private val searchResponseDataMapper: SCSearchResponseDataMapper): ListingRemoteSource {

    override fun getListing(listingServerId: String): Single<ListingApi> {
        // Connectivity is read when this method is called, not when the Single is subscribed, so a
        // Single built while online still attempts the request if the device goes offline before
        // subscription.
        return when {
            connectionChecker.isConnected -> Single
                    .fromCallable { fetchListing(listingServerId) }
            else -> Single.error(SCRequestResponseError(NoConnectionError()))
        }
    }

    override fun getHarmonisedId(listingServerId: String): Single<String> {
        // A failed request and a Result that is not a success both end as an error: the first from
        // the callable, the second as IllegalArgumentException from HarmonisedListingIdExtractor.
        return when {
            connectionChecker.isConnected -> Single
                    .fromCallable { fetchHarmonisedId(listingServerId) }
                    .flatMap(HarmonisedListingIdExtractor::invoke)
            
            else -> Single.error(SCRequestResponseError(NoConnectionError()))
        }
    }

    override fun getCount(criteriaModel: SearchCriteriaModel): Single<Int> {
        return when {
            connectionChecker.isConnected -> Single
                    .fromCallable { fetchListingCount(criteriaModel) }

            else -> Single.error(SCRequestResponseError(NoConnectionError()))
        }
    }

    override fun search(searchParams: SCSearchParamsModel): Single<SearchResultsDataModel> {
        return when {
            connectionChecker.isConnected -> Single
                    .fromCallable { this.fetchSearchResults(searchParams) }
                    .map { searchResponseDataMapper.toSearchResponse(it.data) }

            else -> Single.error(SCRequestResponseError(NoConnectionError()))
        }
    }


    // RxJava 2 rejects a null returned from fromCallable, so a response without data makes
    // getListing fail rather than emit.
    private fun fetchListing(listingServerId: String): ListingApi? {
        return requestFactory.createListingRequest(listingServerId)
                .let(requestManager::executeSync)
                .data
    }

    private fun fetchHarmonisedId(listingServerId: String): Result<String> {
        return requestFactory.createTranslateListingRequest(listingServerId)
                .let(requestManager::executeSync)
                .harmonisedId
                .toOptional()
    }

    // If the response payload is not a ListingsCountResponse, the cast throws inside the callable
    // and getCount's Single fails with ClassCastException.
    private fun fetchListingCount(criteriaModel: SearchCriteriaModel): Int {
        return requestFactory.createListingsCountRequest(criteriaModel)
                .let(requestManager::executeSync)
                .run { this.data as ListingsCountResponse}
                .count
    }

    private fun fetchSearchResults(searchParams: SCSearchParamsModel): SearchResponse {
        return requestFactory.createSearchRequest(searchParams)
                .let(requestManager::executeSync)
    }

    private object HarmonisedListingIdExtractor: Function1<Result<String>, Single<String>> {

        override fun invoke(result: Result<String>): Single<String> {
            return when {
                result.isSuccess -> Single.just(result.value)

                else -> Single.error(IllegalArgumentException("Harmonised listing ID is null."))
            }
        }
    }
}
