/*
 * Fetches job agents with a parameterless GET on jobagents and parses the reply as an
 * ApplicationsCountResponse. The holder's type ties the request to the current search locale and
 * the default host.
 */
package app.jobs.request

import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import components.SCRequestComponentsHolder
import app.network.applications.ApplicationsCountResponse

class JobAgentsGetRequest(requestComponentsHolder: SCRequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>)
    : SCResponseJsonRequest<ApplicationsCountResponse>(JOBAGENTS, SCBaseRequest.HttpMethod.GET, requestComponentsHolder) {

    /**
     * The builder is nullable here, unlike most sibling requests, but nothing is appended either
     * way.
     */
    override fun addParameters(uriBuilder: UriBuilder?) {
    }

    override fun getResponseClass(): Class<ApplicationsCountResponse> {
        return ApplicationsCountResponse::class.java
    }

    /**
     * Retries are allowed for this read-only call.
     */
    override fun allowsRetry(): Boolean {
        return true
    }

    companion object {

        private const val JOBAGENTS = "jobagents"
    }



}
