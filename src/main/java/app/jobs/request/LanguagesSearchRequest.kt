/*
 * Searches languages by keyword through a POST to the graphql path, excluding ids the caller
 * already has, and parses the reply as a JobListResponse. The query text lives in a constant
 * template. The keyword, the ids and the template are handed together to the body object.
 */
package app.jobs.request

import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCJsonSerializable
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import components.SCRequestComponentsHolder
import app.network.applications.JobListResponse
import app.network.body.KeywordExclusionQueryBody

class LanguagesSearchRequest(
        private val keyword: String,
        private val excludedIds: List<String>,
        requestComponentsHolder: SCRequestComponentsHolder<SCCurrentSearchLocaleRequestComponent,
                SCDefaultHostRequestComponent>) : SCResponseJsonRequest<JobListResponse>("graphql", SCBaseRequest.HttpMethod.POST, requestComponentsHolder) {

    /**
     * Nothing goes into the query string; the query is in the body.
     */
    override fun addParameters(uriBuilder: UriBuilder) {
    }

    override fun getResponseClass(): Class<JobListResponse> {
        return JobListResponse::class.java
    }

    override fun allowsRetry(): Boolean {
        return true
    }

    /**
     * The template's %1$s is meant for the keyword and %2$s for the excluded ids, in that order.
     */
    override fun getBodyObject(): SCJsonSerializable {
        // KeywordExclusionQueryBody receives the raw inputs plus the template.
        return KeywordExclusionQueryBody(keyword, excludedIds, SEARCH_LANGUAGE)
    }

    companion object {
        /**
         * The GraphQL query is wrapped as JSON text. Escaped quotes keep the keyword a quoted
         * string inside the JSON query field. The ids slot sits inside [] with no quotes added by
         * the template. Only id and name are requested.
         */
        private const val SEARCH_LANGUAGE = "{\"query\":\"{languages(input:{keyword: \\\"%1\$s\\\", excludedIds: [%2\$s]})" +
                "{ id name }}\"}"
    }
}
