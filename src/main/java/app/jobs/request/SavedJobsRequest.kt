/*
 * Loads all saved jobs with a GET on the members-area saved-jobs path. It extends
 * SCBaseJsonRequest rather than SCResponseJsonRequest, so it can override parsing and never hand
 * the caller a null result. The holder accepts any host component type.
 */
package app.jobs.request

import com.stepstone.base.network.generic.ConsolidatedSavedJobsResponse
import com.stepstone.base.network.generic.SCBaseJsonRequest
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import components.SCRequestComponentsHolder
import org.json.JSONObject

class SavedJobsRequest(requestComponentsHolder: SCRequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, *>)
    : SCBaseJsonRequest<ConsolidatedSavedJobsResponse>(
        "sp/api/members-area-bff/v1/saved-jobs",
        SCBaseRequest.HttpMethod.GET,
        requestComponentsHolder) {

    /**
     * Nothing goes into the query string.
     */
    override fun addParameters(uriBuilder: UriBuilder) {
    }

    override fun getResponseClass(): Class<ConsolidatedSavedJobsResponse> {
        return ConsolidatedSavedJobsResponse::class.java
    }

    override fun allowsRetry(): Boolean {
        return true
    }

    // A missing body yields an empty response instead of a parse attempt.
    override fun parseResponse(jsonObject: JSONObject?, valueType: Class<ConsolidatedSavedJobsResponse>?): ConsolidatedSavedJobsResponse {
        return if (jsonObject != null) {
            // valueType is passed through unchanged to the base parser.
            super.parseResponse(jsonObject, valueType)
        } else ConsolidatedSavedJobsResponse()
    }
}
