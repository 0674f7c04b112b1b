/*
 * Suggests skills for a job title with a GET on skills/jdToSkill, parsed as a StringListResponse.
 * The title, limit, accuracy and an exact-match flag become query parameters.
 */
package app.jobs.request

import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import components.SCRequestComponentsHolder
import app.network.applications.StringListResponse

/**
 * limit and accuracy default to 0 and exactMatchOnly to null. The holder comes after these
 * defaults, so a caller that skips them must pass requestComponentsHolder by name.
 */
class SkillsFromJobTitleRequest(
        private val jobTitle: String,
        private val limit: Int = 0,
        private val accuracy: Int = 0,
        private val exactMatchOnly: Boolean? = null,
        requestComponentsHolder: SCRequestComponentsHolder<SCCurrentSearchLocaleRequestComponent,
                SCDefaultHostRequestComponent>)
    : SCResponseJsonRequest<@JvmSuppressWildcards StringListResponse>(
        String.format(SKILLSFROMJOBTITLE),
        SCBaseRequest.HttpMethod.GET,
        requestComponentsHolder) {

    override fun addParameters(uriBuilder: UriBuilder) {
        uriBuilder.append(TITLE, jobTitle)
        // limit and accuracy are always appended, even at their default of 0.
        uriBuilder.appendIntParameter(LIMIT, limit)
        uriBuilder.appendIntParameter(ACCURACY, accuracy)
        // true becomes "true", and null becomes "" rather than a skipped value.
        uriBuilder.appendOptionalParameter(EXACTMATCHONLY, exactMatchOnly?.toString() ?: "")
    }

    override fun getResponseClass(): Class<StringListResponse> {
        return StringListResponse::class.java
    }

    /**
     * Opts in to the base request's retry handling.
     */
    override fun allowsRetry(): Boolean {
        return true
    }

    companion object {

        private const val SKILLSFROMJOBTITLE = "skills/jdToSkill"
        private const val TITLE = "title"
        private const val LIMIT = "limit"
        private const val EXACTMATCHONLY = "exactMatchOnly"
        private const val ACCURACY = "accuracy"
    }


}
