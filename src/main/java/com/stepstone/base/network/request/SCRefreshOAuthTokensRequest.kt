/*
 * Posts a refresh token to "oauth/token" as a form-urlencoded body and parses the reply as
 * AuthTokenResponse. When the refresh comes from a magic link, two query parameters are added: one
 * marks the source, the other says whether the current login type is social or standard.
 * sessionUtil is needed only in that case. The reply's JSON object is turned back into text and
 * read with objectMapper.
 */
package com.stepstone.base.network.request

import app.network.body.RefreshTokenRequest
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import components.ComponentPair
import javax.inject.Inject
import org.json.JSONObject
import com.stepstone.base.util.SCSessionUtil
import app.network.applications.AuthTokenResponse

class SCRefreshOAuthTokensRequest(
        requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
        private val refreshToken: String,
        private val fromMagicLink: Boolean = false) : SCResponseJsonRequest<AuthTokenResponse>("oauth/token", SCBaseRequest.HttpMethod.POST, requestComponentsHolder) {

    @Inject
    lateinit var sessionUtil: SCSessionUtil

    /**
     * Only the names GOOGLE and FACEBOOK map to SOCIAL_LOGIN; any other login type name yields
     * STANDARD.
     */
    private fun resolveLoginFlow(): String = when (sessionUtil.loginType.name) {
        "GOOGLE", "FACEBOOK" -> "SOCIAL_LOGIN"
        else -> "STANDARD"
    }

    override fun addParameters(uriBuilder: UriBuilder) {
        // For an ordinary refresh no parameters are added and sessionUtil is never read.
        if (fromMagicLink) {
            uriBuilder.addParameter("source", "ml")
            uriBuilder.addParameter("flow", resolveLoginFlow())
        }
    }

    override fun getContentType() = "application/x-www-form-urlencoded"

    override fun getResponseClass() = AuthTokenResponse::class.java

    override fun getBodyObject() = RefreshTokenRequest(refreshToken)

    override fun parseResponse(jsonObject: JSONObject, valueType: Class<AuthTokenResponse>): AuthTokenResponse {
        return objectMapper.readValue(jsonObject.toString(), valueType)
    }
}
