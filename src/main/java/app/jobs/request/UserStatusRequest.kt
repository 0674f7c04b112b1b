/*
 * Looks up a user's status by email with a POST to users/status. The address travels in a JSON
 * body built by EmailBody, and the content type is set to application/json to match that body. The
 * reply is parsed as UserStatusResponse, and retry is left to the base class.
 */
package app.jobs.request

import app.network.applications.UserStatusResponse
import app.network.body.EmailBody
import com.stepstone.base.network.generic.SCBaseRequest.HttpMethod
import com.stepstone.base.network.generic.SCJsonSerializable
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import components.ComponentPair

class UserStatusRequest(
    requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
    private val email: String
) : SCResponseJsonRequest<UserStatusResponse>(
    String.format("users/status", *arrayOf(email)),
    HttpMethod.POST,
    requestComponentsHolder
) {

    override fun addParameters(uriBuilder: UriBuilder) { }

    override fun getBodyObject(): SCJsonSerializable?
    = EmailBody(email)

    override fun getResponseClass(): Class<UserStatusResponse>
    = UserStatusResponse::class.java

    override fun getContentType(): String?
    = "application/json"
}
