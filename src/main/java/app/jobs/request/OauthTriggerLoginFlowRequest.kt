/*
 * Starts an OAuth login flow for an email address with a POST to oauth/triggerLoginFlow. The body
 * is form-encoded instead of JSON. The reply is expected empty. Unlike most siblings, the holder's
 * type ties the request to the current UI locale rather than the search locale.
 */
package app.jobs.request

import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCJsonSerializable
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentUiLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import components.SCRequestComponentsHolder
import app.network.applications.EmptyResponse
import app.network.body.EmailFormBody
import app.util3.encodePlus

class OauthTriggerLoginFlowRequest(
        requestComponentsHolder: SCRequestComponentsHolder<SCCurrentUiLocaleRequestComponent, SCDefaultHostRequestComponent>,
        private val email: String
) : SCResponseJsonRequest<EmptyResponse>(TRIGGER_LOGIN_FLOW,
        SCBaseRequest.HttpMethod.POST,
        requestComponentsHolder) {

    /**
     * Nothing goes into the query string.
     */
    override fun addParameters(uriBuilder: UriBuilder?) {
    }

    override fun getBodyObject(): SCJsonSerializable {
        // The email goes through encodePlus before it is placed in the body.
        return EmailFormBody(email.encodePlus())
    }

    /**
     * Overrides the content type, so the body is declared form-urlencoded rather than JSON.
     */
    override fun getContentType(): String {
        return "application/x-www-form-urlencoded"
    }

    override fun getResponseClass(): Class<EmptyResponse> {
        return EmptyResponse::class.java
    }

    /**
     * No allowsRetry override here, so the base default applies.
     */
    companion object {

        private const val TRIGGER_LOGIN_FLOW = "oauth/triggerLoginFlow"
    }


}
