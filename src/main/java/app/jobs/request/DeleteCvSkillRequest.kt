/*
 * Sends a retryable DELETE to cv/skills followed by a skill id. It extends an empty-response
 * request, so no reply class is named and no query parameters are added.
 */
package app.jobs.request

import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCEmptyResponseRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import components.ComponentPair

class DeleteCvSkillRequest(
    skillId: String,
    requestComponentsHolder: ComponentPair<
        SCCurrentSearchLocaleRequestComponent,
        SCDefaultHostRequestComponent
    >
) : SCEmptyResponseRequest(
    java.lang.String.format(DELETE_CV_SKILL_URL, skillId),
    SCBaseRequest.HttpMethod.DELETE,
    requestComponentsHolder
) {

    override fun addParameters(uriBuilder: UriBuilder?) {
        // no parameters to add
    }

    override fun allowsRetry(): Boolean {
        return true
    }

    companion object {
        private const val DELETE_CV_SKILL_URL = "cv/skills/%s"
    }
}
