/*
 * Builds a retryable POST to the relative path cv/skills and sends one skill name as the JSON
 * body, reading the reply as an AccountResponse. The overrides give the base request its remaining
 * pieces: no query parameters, the body object and the response class.
 */
package app.jobs.request

import app.network.applications.AccountResponse
import app.network.body.SkillBody
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCJsonSerializable
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import components.ComponentPair

class AddCvSkillRequest(
    private val skillName: String,
    requestComponentsHolder: ComponentPair<
        SCCurrentSearchLocaleRequestComponent,
        SCDefaultHostRequestComponent
        >

) : SCResponseJsonRequest<AccountResponse>(
    java.lang.String.format(CV_SKILLS_URL),
    SCBaseRequest.HttpMethod.POST, requestComponentsHolder
) {

    override fun addParameters(uriBuilder: UriBuilder?) {
        // nothing to add
    }

    /**
     * A new SkillBody is built on each call from the name given at construction.
     */
    override fun getBodyObject(): SCJsonSerializable {
        return SkillBody(skillName)
    }

    override fun getResponseClass(): Class<AccountResponse> {
        return AccountResponse::class.java
    }

    /**
     * Returning true opts this POST into retries.
     */
    override fun allowsRetry(): Boolean {
        return true
    }

    companion object {
        private const val CV_SKILLS_URL = "cv/skills"
    }
}
