/*
 * Sends a POST with no query parameters to alerts/job/pause on the host set by
 * SCPnsHostRequestComponent and parses the reply as EmptyResponse. No alert id is in the path, and
 * allowsRetry keeps the base class default.
 */
package app.jobs.request

import app.network.applications.EmptyResponse
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCPnsHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import components.ComponentPair

class PauseJobAlertsRequest(
    requestComponentsHolder: ComponentPair<
        SCCurrentSearchLocaleRequestComponent,
        SCPnsHostRequestComponent
    >
) : SCResponseJsonRequest<EmptyResponse>(
    PAUSE_JOB_ALERTS_URL,
    SCBaseRequest.HttpMethod.POST,
    requestComponentsHolder
) {

    override fun addParameters(uriBuilder: UriBuilder) {}

    override fun getResponseClass(): Class<EmptyResponse> {
        return EmptyResponse::class.java
    }

    companion object {
        private const val PAUSE_JOB_ALERTS_URL = "alerts/job/pause"
    }
}
