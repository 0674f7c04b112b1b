/*
 * Deletes one job agent with a DELETE on jobagents, naming the agent through a query parameter and
 * expecting an empty response. The holder's type ties the request to the current search locale and
 * the default host.
 */
package app.jobs.request

import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import components.SCRequestComponentsHolder
import app.network.applications.EmptyResponse

class JobAgentDeleteRequest(requestComponentsHolder: SCRequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
                            private val alertId: String)
    : SCResponseJsonRequest<EmptyResponse>(JOBAGENTS, SCBaseRequest.HttpMethod.DELETE, requestComponentsHolder) {

    override fun addParameters(uriBuilder: UriBuilder) {
        // alertId is sent under the name jobAgentId through plain append, not
        // appendOptionalParameter.
        uriBuilder.append(JOB_AGENT_ID, alertId)
    }

    override fun getResponseClass(): Class<EmptyResponse> {
        return EmptyResponse::class.java
    }

    /**
     * Opts in to the base request's retry handling, since the same agent is named on every
     * attempt.
     */
    override fun allowsRetry(): Boolean {
        return true
    }

    /**
     * The path and parameter name are private to this request.
     */
    companion object {

        private const val JOBAGENTS = "jobagents"
        private const val JOB_AGENT_ID = "jobAgentId"
    }



}
