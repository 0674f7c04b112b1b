/*
 * Fetches the applications path with a retryable GET on the default host component and parses the
 * reply as ApplicantProfileResponse. The path is fixed and no query parameters are added. The
 * request therefore varies only through the locale and host components handed in.
 */
package app.jobs.request

import app.network.applications.ApplicantProfileResponse
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import components.ComponentPair

class GetApplicationsRequest(
    requestComponentsHolder: ComponentPair<
        SCCurrentSearchLocaleRequestComponent,
        SCDefaultHostRequestComponent
    >
) : SCResponseJsonRequest<ApplicantProfileResponse>(
    APPLICATIONS_URL,
    SCBaseRequest.HttpMethod.GET,
    requestComponentsHolder
) {

    /**
     * Left empty because the GET carries nothing beyond its fixed path.
     */
    override fun addParameters(uriBuilder: UriBuilder?) {}

    override fun getResponseClass(): Class<ApplicantProfileResponse> {
        return ApplicantProfileResponse::class.java
    }

    override fun allowsRetry(): Boolean {
        return true
    }

    companion object {
        private const val APPLICATIONS_URL = "applications"
    }
}
