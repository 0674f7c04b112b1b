/*
 * Extends the shared search request so that the sector filters active in searchApi are appended
 * after the base has added its own parameters. Every other input goes to SCBaseSearchRequest
 * unchanged. The host component must be SCDefaultHostRequestComponent, while the first component
 * of the pair may be any type.
 */
package app.jobs.request

import com.stepstone.base.api.SearchQuery
import com.stepstone.base.network.generic.SCBaseSearchRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.parameterprovider.SCSearchCriteriaParameterProvider
import com.stepstone.base.util.UriBuilder
import components.ComponentPair

/**
 * Create search request. Use filters.
 */
class OffersSearchRequest(
    requestComponentsHolder: ComponentPair<*, SCDefaultHostRequestComponent>,
    searchCriteriaParameterProvider: SCSearchCriteriaParameterProvider,
    searchApi: SearchQuery,
    offset: Long,
    sortKey: String,
    sortOrder: String,
    shouldRequestOffersFromMainSectionOnly: Boolean
) : SCBaseSearchRequest(
    requestComponentsHolder,
    searchCriteriaParameterProvider,
    searchApi,
    offset,
    sortKey,
    sortOrder,
    shouldRequestOffersFromMainSectionOnly
) {

    override fun addParameters(uriBuilder: UriBuilder) {
        // super runs first, so the sector parameters are added after everything the base search
        // request writes.
        super.addParameters(uriBuilder)
        searchCriteriaParameterProvider.appendSectors(uriBuilder, searchApi.activeFilters)
    }
}
