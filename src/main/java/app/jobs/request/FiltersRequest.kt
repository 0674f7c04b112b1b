/*
 * Loads search filters with a GET to the filters endpoint and parses them into a FiltersResponse.
 * It is the only request here built with the current UI locale component instead of the search
 * locale one. It adds no parameters and leaves retry to the base class.
 */
package app.jobs.request

import app.network.applications.FiltersResponse
import com.stepstone.base.network.generic.SCBaseRequest.HttpMethod
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentUiLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import components.ComponentPair

class FiltersRequest(
    requestComponentsHolder: ComponentPair<SCCurrentUiLocaleRequestComponent, SCDefaultHostRequestComponent>
) : SCResponseJsonRequest<FiltersResponse>(
    "filters",
    HttpMethod.GET,
    requestComponentsHolder
) {

    override fun addParameters(uriBuilder: UriBuilder){ }

    override fun getResponseClass(): Class<FiltersResponse>
    = FiltersResponse::class.java
}
