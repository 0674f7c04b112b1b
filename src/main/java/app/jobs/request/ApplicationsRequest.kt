/*
 * Fetches the member's consolidated applications with a GET to the members-area endpoint and adds
 * no query parameters of its own. The base JSON request parses the body into a
 * ConsolidatedApplicationsResponse, but a null JSON body never reaches the parent parser: it is
 * replaced by an empty response object, so callers always get an instance back. Retry is allowed.
 */
package app.jobs.request

import app.network.applications.ConsolidatedApplicationsResponse
import com.stepstone.base.network.generic.SCBaseJsonRequest
import com.stepstone.base.network.generic.SCBaseRequest.HttpMethod
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import components.ComponentPair
import model.Named
import org.json.JSONObject

class ApplicationsRequest(
    requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, out Named>
) : SCBaseJsonRequest<ConsolidatedApplicationsResponse>(
    "sp/api/members-area-bff/v1/applications",
    HttpMethod.GET,
    requestComponentsHolder
) {

    override fun addParameters(uriBuilder: UriBuilder) { }

    override fun getResponseClass(): Class<ConsolidatedApplicationsResponse>
    = ConsolidatedApplicationsResponse::class.java

    override fun allowsRetry(): Boolean {
        return true
    }

    override fun parseResponse(
        jsonObject: JSONObject?,
        valueType: Class<ConsolidatedApplicationsResponse>
    ): ConsolidatedApplicationsResponse {
        return if (jsonObject != null) super.parseResponse(jsonObject, valueType)
        else ConsolidatedApplicationsResponse()
    }
}
