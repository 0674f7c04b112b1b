/*
 * Posts a login token as JSON to auth/<provider> and parses the reply as PreferencesResponse. The
 * provider name picks the path, the token is wrapped in a TokenBody, and the content type is set
 * explicitly to application/json. No query parameters are added, and allowsRetry keeps the base
 * default.
 */
package app.jobs.request

import app.network.applications.PreferencesResponse
import app.network.body.TokenBody
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCJsonSerializable
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import components.ComponentPair

class SocialLoginRequest(
    requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
    socialLoginProvider: String,
    private val token: String
) :
    SCResponseJsonRequest<PreferencesResponse>(
        String.format(SOCIAL_LOGIN_URL, socialLoginProvider),
        SCBaseRequest.HttpMethod.POST,
        requestComponentsHolder
    ) {

    override fun addParameters(uriBuilder: UriBuilder?) {
        // no parameters needed
    }

    override fun getBodyObject(): SCJsonSerializable {
        // A new TokenBody is built on each call from the token given at construction.
        return TokenBody(token)
    }

    /**
     * Labels the JSON body explicitly by returning a fixed content type.
     */
    override fun getContentType(): String {
        return "application/json"
    }

    override fun getResponseClass(): Class<PreferencesResponse> {
        return PreferencesResponse::class.java
    }

    companion object {
        private const val SOCIAL_LOGIN_URL = "auth/%s"
    }
}
