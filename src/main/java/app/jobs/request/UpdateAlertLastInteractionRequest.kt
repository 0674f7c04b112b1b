/*
 * Posts to alerts/job/updateLastUserInteraction on the host set by SCPnsHostRequestComponent, with
 * a JSON body holding an installation id and an alert id. The reply is parsed as EmptyResponse.
 * Both ids travel only in the body, so the path is fixed and no query parameters are added.
 */
package app.jobs.request

import app.network.applications.EmptyResponse
import app.network.body.AlertInstallationRequest
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCJsonSerializable
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCPnsHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import components.ComponentPair

class UpdateAlertLastInteractionRequest(
    requestComponentsHolder: ComponentPair<
        SCCurrentSearchLocaleRequestComponent,
        SCPnsHostRequestComponent
        >,
    private val installationId: String,
    private val alertId: String
) : SCResponseJsonRequest<EmptyResponse>(
    UPDATE_LAST_INTERACTION_URL,
    SCBaseRequest.HttpMethod.POST,
    requestComponentsHolder
) {

    override fun addParameters(uriBuilder: UriBuilder) {}

    override fun getBodyObject(): SCJsonSerializable {
        // A new AlertInstallationRequest is built on each call, with the two ids passed in the
        // order installationId, alertId.
        return AlertInstallationRequest(installationId, alertId)
    }

    override fun getResponseClass(): Class<EmptyResponse> {
        return EmptyResponse::class.java
    }

    companion object {
        private const val UPDATE_LAST_INTERACTION_URL = "alerts/job/updateLastUserInteraction"
    }
}
