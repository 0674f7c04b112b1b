/*
 * Builds a GET to "criteria" for the values of one facet type and reads the reply as a
 * CriteriaResponse. It takes the UI-locale component, whereas the autosuggest and profile requests
 * take the search-locale one. It leaves allowsRetry at the base class's behaviour.
 */
package app.jobs.request

import app.network.applications.CriteriaResponse
import com.stepstone.base.api.FacetType
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentUiLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import components.ComponentPair

class CriteriaRequest(requestComponentsHolder: ComponentPair<SCCurrentUiLocaleRequestComponent, SCDefaultHostRequestComponent>,
                      private val type: FacetType)
    : SCResponseJsonRequest<CriteriaResponse>("criteria", SCBaseRequest.HttpMethod.GET, requestComponentsHolder) {
    override fun addParameters(uriBuilder: UriBuilder) {
        // The facet type supplies its own query value, so this request need not know how each type
        // is written on the wire.
        uriBuilder.add("type", type.getQueryParamValue())
    }

    override fun getResponseClass(): Class<CriteriaResponse> {
        return CriteriaResponse::class.java
    }
}
