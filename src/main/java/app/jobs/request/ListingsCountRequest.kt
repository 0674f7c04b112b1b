/*
 * Asks how many listings match a search with a GET on listings/count, parsing a
 * ListingsCountResponse. The search comes from a DomainOfferApi. An
 * SCSearchCriteriaParameterProvider turns that search into query parameters, so the encoding rules
 * live in the provider.
 */
package app.jobs.request

import com.stepstone.base.api.DomainOfferApi
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.network.request.parameterprovider.SCSearchCriteriaParameterProvider
import com.stepstone.base.util.UriBuilder
import components.SCRequestComponentsHolder
import app.network.applications.ListingsCountResponse

class ListingsCountRequest(requestComponentsHolder: SCRequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
                           private val searchCriteriaParameterProvider: SCSearchCriteriaParameterProvider,
                           private val counterApi: DomainOfferApi) : SCResponseJsonRequest<ListingsCountResponse>(LISTINGS_COUNT, SCBaseRequest.HttpMethod.GET, requestComponentsHolder) {
    /**
     * Each criterion of counterApi is passed to its provider method: what, then where together
     * with locations, then radius, then filters. The provider decides how each one lands in the
     * query.
     */
    override fun addParameters(uriBuilder: UriBuilder) {
        searchCriteriaParameterProvider.appendAutoSuggest(uriBuilder, counterApi.what)
        searchCriteriaParameterProvider.appendWhere(uriBuilder, counterApi.where, counterApi.locations)
        searchCriteriaParameterProvider.appendRadius(uriBuilder, counterApi.radius)
        searchCriteriaParameterProvider.appendRecentSearchFilters(uriBuilder, counterApi.filters)
    }

    /**
     * No allowsRetry override here, so the base default applies.
     */
    override fun getResponseClass(): Class<ListingsCountResponse> {
        return ListingsCountResponse::class.java
    }

    companion object {
        private const val LISTINGS_COUNT = "listings/count"
    }
}
