/*
 * Requests an auth token with a POST to "oauth/token". It sends the username and password as a
 * PasswordLoginRequest body and the login flow as a "flow" query parameter. It declares a
 * form-urlencoded content type and overrides parseResponse to bind the JSON reply to
 * AuthTokenResponse. It leaves allowsRetry at the base class's behaviour.
 */
package app.jobs.request

import app.network.applications.AuthTokenResponse
import app.network.body.PasswordLoginRequest
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCJsonSerializable
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import components.ComponentPair
import org.json.JSONObject

class LoginRequest(requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
                   private val username: String, private val password: String,
                   private val loginFlow: String)
    : SCResponseJsonRequest<AuthTokenResponse>("oauth/token", SCBaseRequest.HttpMethod.POST, requestComponentsHolder) {
    override fun addParameters(uriBuilder: UriBuilder) {
        uriBuilder.addParameter("flow", loginFlow)
    }

    override fun getBodyObject(): SCJsonSerializable
        = PasswordLoginRequest(username, password)

    override fun getResponseClass(): Class<AuthTokenResponse> {
        return AuthTokenResponse::class.java
    }

    /**
     * Turns the JSONObject back into a string so objectMapper can bind it to valueType in a single
     * readValue call.
     */
    override fun parseResponse(jsonObject: JSONObject, valueType: Class<AuthTokenResponse>): AuthTokenResponse {
        return objectMapper.readValue(jsonObject.toString(), valueType)
    }

    override fun getContentType(): String = "application/x-www-form-urlencoded"
}
