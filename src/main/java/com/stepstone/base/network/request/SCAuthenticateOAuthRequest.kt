/*
 * Builds a POST to "oauth/token" that exchanges a username and password for an OAuth token. The
 * login flow is sent as a "flow" URI parameter. The body is a PasswordLoginRequest holding the
 * credentials plus the client id and secret from ConfigRepository, declared as form-urlencoded.
 * The JSON response is mapped onto the token response class with the inherited objectMapper.
 */
package com.stepstone.base.network.request

import app.network.body.PasswordLoginRequest
import app.network.applications.AuthTokenResponse as OAuthTokenResponse
import app.data.repository.ConfigRepository
import com.stepstone.base.network.generic.SCJsonSerializable
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.generic.SCBaseRequest.HttpMethod
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import components.ComponentPair
import com.stepstone.base.util.UriBuilder

import java.io.IOException

import javax.inject.Inject

import org.json.JSONObject

class SCAuthenticateOAuthRequest constructor(
        requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
        private val username: String,
        private val password: String,
        private val loginFlow: String
) : SCResponseJsonRequest<OAuthTokenResponse>(
        "oauth/token",
        HttpMethod.POST,
        requestComponentsHolder
) {
    /**
     * Field-injected rather than passed in, so it must be injected before getRequestBody runs;
     * reading a lateinit property earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var configRepository: ConfigRepository

    override fun addParameters(uriBuilder: UriBuilder) {
        uriBuilder.add("flow", loginFlow)
    }

    override fun getResponseClass(): Class<OAuthTokenResponse>? {
        return OAuthTokenResponse::class.java
    }

    override fun getRequestBody(): SCJsonSerializable {
        return PasswordLoginRequest(username, password, configRepository.getClientId(), configRepository.getClientSecret())
    }

    @Throws(IOException::class)
    override fun parseResponse(jsonObject: JSONObject, valueType: Class<OAuthTokenResponse>): OAuthTokenResponse {
        // The JSONObject is turned back into a string and mapped onto valueType; a mapping failure
        // surfaces as the declared IOException.
        return objectMapper.readValue(jsonObject.toString(), valueType)
    }

    override fun getContentType(): String {
        return "application/x-www-form-urlencoded"
    }
}
