/*
 * Fetches the user profile with a GET to "users/profile" and reads the reply as a
 * UserProfileResponse. UpdateProfileRequest uses the same path with PUT. No body is sent, and
 * retrying is allowed.
 */
package app.jobs.request

import app.network.applications.UserProfileResponse
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import components.ComponentPair

class GetProfileRequest(requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>)
    : SCResponseJsonRequest<UserProfileResponse>("users/profile", SCBaseRequest.HttpMethod.GET, requestComponentsHolder) {
    /**
     * Nothing is added to the query string, so the path alone selects the resource.
     */
    override fun addParameters(uriBuilder: UriBuilder) {
    }

    override fun getResponseClass(): Class<UserProfileResponse> {
        return UserProfileResponse::class.java
    }

    override fun allowsRetry(): Boolean = true
}
