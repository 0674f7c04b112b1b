/*
 * Sends a POST to alerts/job/<alertId>/delete on the host chosen by SCPnsHostRequestComponent and
 * parses the reply as EmptyResponse. It adds no query parameters and leaves allowsRetry at the
 * base class default.
 */
package app.jobs.request

import app.network.applications.EmptyResponse
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCPnsHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import components.ComponentPair

class DeleteJobAlertRequest(
    requestComponentsHolder: ComponentPair<
        SCCurrentSearchLocaleRequestComponent,
        SCPnsHostRequestComponent
    >,
    alertId: String
) : SCResponseJsonRequest<EmptyResponse>(
    java.lang.String.format(DELETE_JOB_ALERT_URL, alertId),
    SCBaseRequest.HttpMethod.POST,
    requestComponentsHolder
) {

    override fun addParameters(uriBuilder: UriBuilder) {}

    override fun getResponseClass(): Class<EmptyResponse> {
        return EmptyResponse::class.java
    }

    companion object {
        private const val DELETE_JOB_ALERT_URL = "alerts/job/%s/delete"
    }
}
