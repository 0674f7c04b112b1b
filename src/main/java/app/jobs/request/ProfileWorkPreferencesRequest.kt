/*
 * Fetches the user's profile work preferences through a GraphQL POST whose body is a fixed raw
 * JSON query for job locations and job titles, each with id and value. No query parameters are
 * added, the result is read as DefaultResponseRequest and retry is allowed.
 */
package app.jobs.request

import app.network.body.RawQueryBody
import com.stepstone.base.network.generic.SCBaseRequest.HttpMethod
import com.stepstone.base.network.generic.SCGraphQlRequest
import com.stepstone.base.network.generic.SCJsonSerializable
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import components.ComponentPair

class ProfileWorkPreferencesRequest (
    requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
) : SCGraphQlRequest<DefaultResponseRequest>(
    HttpMethod.POST,
    requestComponentsHolder
) {
    override fun addParameters(uriBuilder: UriBuilder) { }

    /**
     * The query is hand-escaped JSON, so edits must keep the inner quotes escaped and the braces
     * balanced.
     */
    override fun getBodyObject(): SCJsonSerializable
    = RawQueryBody("{\"query\":\"{profile{workPreferences{jobLocations{ id value } jobTitles { id value } } } }\"}")

    override fun getResponseClass(): Class<DefaultResponseRequest>
    = DefaultResponseRequest::class.java

    override fun allowsRetry(): Boolean {
        return true
    }
}
