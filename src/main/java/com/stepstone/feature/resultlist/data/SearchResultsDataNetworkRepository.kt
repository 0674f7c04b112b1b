/*
 * Fetches search results from the network through the request issuer and maps the raw response
 * into a SearchResultsDataModel. When the params ask for main-section offers only, it also strips
 * the regional-extended and recommended offers. Each call builds a fresh Single, and no state is
 * kept between calls.
 */
package com.stepstone.feature.resultlist.data

import app.listing2.SCSearchParamsModel
import app.listing2.SearchResultsDataModel
import app.session.SessionError
import io.reactivex.Single
import com.android.volley.VolleyError
import com.stepstone.base.data.mapper.SCSearchResponseDataMapper
import toothpick.InjectConstructor

@InjectConstructor
class SearchResultsDataNetworkRepository(
    private val requestIssuer: SearchRequestIssuer,
    private val searchResponseDataMapper: SCSearchResponseDataMapper
) {

    fun getSearchResultsData(params: SCSearchParamsModel): Single<SearchResultsDataModel> {
        // A failed request is resubscribed once, and only when the error is a SessionError
        // carrying a VolleyError; any other error, or a second failure, reaches the subscriber.
        return requestIssuer.searchOffers(params)
            .retry(1) { it is SessionError && it.volleyError is VolleyError }
            .map { searchResponseDataMapper.toSearchResponse(it.getData()) }
            .map {
                // The totals are zeroed together with the lists so the sizes match the emptied
                // lists.
                if (params.shouldRequestOffersFromMainSectionOnly) {
                    it.copy(
                        regionalExtendedOffers = emptyList(),
                        recommendedOffers = emptyList(),
                        allRegionalExtendedOffersSize = 0,
                        allRecommendedOffersSize = 0
                    )
                } else {
                    it
                }
            }
    }
}
