/*
 * Describes a POST to "users/activate" whose JSON body holds only the secret hash given to the
 * constructor. The reply is read as an EmptyResponse. No query parameters are added, and retrying
 * is allowed.
 */
package app.jobs.request

import app.network.applications.EmptyResponse
import app.network.body.SecretHashBody
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCJsonSerializable
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import components.ComponentPair

class ActivateUserRequest(requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
                          private val secretHash: String)
    : SCResponseJsonRequest<EmptyResponse>("users/activate", SCBaseRequest.HttpMethod.POST, requestComponentsHolder) {
    /**
     * Left empty because the secret hash travels in the body, not in the query string.
     */
    override fun addParameters(uriBuilder: UriBuilder) {

    }

    override fun getBodyObject(): SCJsonSerializable {
        return SecretHashBody(secretHash)
    }

    override fun getResponseClass(): Class<EmptyResponse> {
        return EmptyResponse::class.java
    }

    override fun allowsRetry(): Boolean = true
}
