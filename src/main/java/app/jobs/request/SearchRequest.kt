/*
 * Extends the shared search request by adding recent-search filters to its query string.
 * addParameters first lets SCBaseSearchRequest write its own parameters, then has the criteria
 * parameter provider append the filters from searchApi. Every constructor argument is passed
 * straight to the base class.
 */
package app.jobs.request

import com.stepstone.base.api.SearchQuery
import com.stepstone.base.network.generic.SCBaseSearchRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.parameterprovider.SCSearchCriteriaParameterProvider
import com.stepstone.base.util.UriBuilder
import components.ComponentPair

class SearchRequest(requestComponentsHolder: ComponentPair<*, SCDefaultHostRequestComponent>,
                    searchCriteriaParameterProvider: SCSearchCriteriaParameterProvider,
                    searchApi: SearchQuery, offset: Long, sortKey: String, sortOrder: String,
                    shouldRequestOffersFromMainSectionOnly: Boolean)
    : SCBaseSearchRequest(requestComponentsHolder, searchCriteriaParameterProvider, searchApi,
        offset, sortKey, sortOrder, shouldRequestOffersFromMainSectionOnly) {
    override fun addParameters(uriBuilder: UriBuilder) {
        // Runs first so the base parameters are in place before the filters are appended after
        // them.
        super.addParameters(uriBuilder)
        searchCriteriaParameterProvider.appendRecentSearchFilters(uriBuilder, searchApi.filters)
    }
}
