/*
 * Reads cv/skills with a retryable GET and parses the reply as SettingsResponse. AddCvSkillRequest
 * posts to this same path. No query parameters are added.
 */
package app.jobs.request

import app.network.applications.SettingsResponse
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import components.ComponentPair

class GetCvSkillsRequest(
    requestComponentsHolder: ComponentPair<
        SCCurrentSearchLocaleRequestComponent,
        SCDefaultHostRequestComponent
    >
) : SCResponseJsonRequest<SettingsResponse>(
    java.lang.String.format(CV_SKILLS_URL),
    SCBaseRequest.HttpMethod.GET,
    requestComponentsHolder
) {

    override fun addParameters(uriBuilder: UriBuilder?) {
        // no parameters to add
    }

    override fun getResponseClass(): Class<SettingsResponse> {
        return SettingsResponse::class.java
    }

    override fun allowsRetry(): Boolean {
        return true
    }

    companion object {
        private const val CV_SKILLS_URL = "cv/skills"
    }
}
