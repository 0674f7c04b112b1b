/*
 * Asks skills/skillsToSkills, with a retryable GET, for skills related to the given ones and
 * parses the reply as StringListResponse. Every input travels as a query parameter. limit and
 * accuracy default to 0, and exactMatchOnly defaults to null. All four parameters are written on
 * every call, including when they hold those defaults.
 */
package app.jobs.request

import app.network.applications.StringListResponse
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import components.ComponentPair

class SkillsToSkillsRequest(
    private val skills: Array<String>,
    private val limit: Int = 0,
    private val accuracy: Int = 0,
    private val exactMatchOnly: Boolean? = null,
    requestComponentsHolder: ComponentPair<
        SCCurrentSearchLocaleRequestComponent,
        SCDefaultHostRequestComponent
    >
) : SCResponseJsonRequest<StringListResponse>(
    java.lang.String.format(SKILLS_TO_SKILLS_URL),
    SCBaseRequest.HttpMethod.GET,
    requestComponentsHolder
) {

    override fun addParameters(uriBuilder: UriBuilder) {
        // joinToString uses its default ", " separator, so the skills java and kotlin are sent as
        // "java, kotlin"; an empty array sends an empty value.
        uriBuilder.addParameter(SKILLS_PARAM, skills.joinToString())
        // limit and accuracy are written even when they are 0.
        uriBuilder.addIntParameter(LIMIT, limit)
        uriBuilder.addIntParameter(ACCURACY, accuracy)
        // Null becomes "" through the elvis operator, so the parameter is always present: null is
        // sent as an empty string, and true or false as "true" or "false". This one uses
        // setParameter rather than addParameter.
        uriBuilder.setParameter(EXACT_MATCH_ONLY, (exactMatchOnly ?: "").toString())
    }

    override fun getResponseClass(): Class<StringListResponse> {
        return StringListResponse::class.java
    }

    override fun allowsRetry(): Boolean {
        return true
    }

    companion object {
        private const val SKILLS_TO_SKILLS_URL = "skills/skillsToSkills"
        private const val SKILLS_PARAM = "skills"
        private const val LIMIT = "limit"
        private const val ACCURACY = "accuracy"
        private const val EXACT_MATCH_ONLY = "exactMatchOnly"
    }
}
