/*
 * Updates the user's name with a PUT to "users/profile", sending the first and last name together
 * in a NameBody. The reply is read as an EmptyResponse. Retrying is allowed.
 */
package app.jobs.request

import app.network.applications.EmptyResponse
import app.network.body.NameBody
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCJsonSerializable
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import components.ComponentPair

class UpdateProfileRequest(requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
                           private val firstName: String,
                           private val lastName: String)
    : SCResponseJsonRequest<EmptyResponse>("users/profile", SCBaseRequest.HttpMethod.PUT, requestComponentsHolder) {

    /**
     * The body is built anew on each call from the two names fixed at construction.
     */
    override fun getBodyObject(): SCJsonSerializable
        = NameBody(firstName, lastName)

    override fun getResponseClass(): Class<EmptyResponse>
        = EmptyResponse::class.java

    override fun allowsRetry(): Boolean = true

    /**
     * No query parameters are added, because the names travel in the body.
     */
    override fun addParameters(uriBuilder: UriBuilder) {
    }
}
