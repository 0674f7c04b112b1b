/*
 * Registers an installation for push messages by POSTing a JSON body to
 * installation/createOrUpdate and expecting an empty response. The holder's type ties the request
 * to the current search locale and the push host components. All data travels in the body, built
 * from the installation id, token and app name.
 */
package app.jobs.request

import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCJsonSerializable
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCPnsHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import components.SCRequestComponentsHolder
import app.network.applications.EmptyResponse
import app.network.body.PushRegistrationRequest

class InstallationCreateOrUpdateRequest(requestComponentsHolder: SCRequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCPnsHostRequestComponent>, private val installationId: String, private val token: String, private val appName: String) : SCResponseJsonRequest<EmptyResponse>("installation/createOrUpdate", SCBaseRequest.HttpMethod.POST, requestComponentsHolder) {

    init {
        // A short 1500 ms timeout, against 10000 ms for recommendations.
        timeoutMillis = 1500
    }

    /**
     * Nothing goes into the query string.
     */
    override fun addParameters(uriBuilder: UriBuilder) {

    }

    override fun getResponseClass(): Class<EmptyResponse> {
        return EmptyResponse::class.java
    }

    override fun getBodyObject(): SCJsonSerializable {
        // Argument order is id, appName, token, which differs from the constructor's id, token,
        // appName. The platform is always the literal "ANDROID".
        return PushRegistrationRequest(installationId, appName, token, "ANDROID")
    }

}
