/*
 * Loads users/profile/form with a retryable GET on the default host component and parses the reply
 * as ReferenceResponse. No query parameters are added, so each instance differs only in the locale
 * and host components handed in.
 */
package app.jobs.request

import app.network.applications.ReferenceResponse
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import components.ComponentPair

class GetProfileFormRequest(
    requestComponentsHolder: ComponentPair<
        SCCurrentSearchLocaleRequestComponent,
        SCDefaultHostRequestComponent
    >
) : SCResponseJsonRequest<ReferenceResponse>(
    java.lang.String.format(PROFILE_FORM_URL),
    SCBaseRequest.HttpMethod.GET,
    requestComponentsHolder
) {

    override fun addParameters(uriBuilder: UriBuilder) {}

    override fun getResponseClass(): Class<ReferenceResponse> {
        return ReferenceResponse::class.java
    }

    override fun allowsRetry(): Boolean {
        return true
    }

    companion object {
        private const val PROFILE_FORM_URL = "users/profile/form"
    }
}
