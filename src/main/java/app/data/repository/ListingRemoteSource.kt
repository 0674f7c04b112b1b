/*
 * Fetches data straight from the server: a single listing in its API shape, its harmonised id, the
 * result count for given criteria and a full search page.
 */
package app.data.repository

import app.listing2.SCSearchParamsModel
import app.listing2.SearchResultsDataModel
import com.stepstone.base.api.ListingApi
import com.stepstone.base.domain.model.SearchCriteriaModel
import io.reactivex.Single

interface ListingRemoteSource {
    fun getListing(listingServerId: String): Single<ListingApi>
    /** The harmonised id of the listing with this server id. */
    fun getHarmonisedId(listingServerId: String): Single<String>
    /**
     * Emits only the number of results for the criteria, without the results themselves.
     */
    fun getCount(criteriaModel: SearchCriteriaModel): Single<Int>
    /**
     * Emits one page of results for the given search parameters.
     */
    fun search(searchParams: SCSearchParamsModel): Single<SearchResultsDataModel>
}
