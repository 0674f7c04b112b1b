/*
 * Sends a GraphQL mutation that creates a work-preferences job title with the given name, reading
 * the returned id through CreateJobTitleResponse. The body pairs the name with a query template
 * that has a single %1$s slot. No path or query parameters are set here.
 */
package app.jobs.request

import app.network.body.JobTitleQueryBody
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCGraphQlRequest
import com.stepstone.base.network.generic.SCJsonSerializable
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import components.ComponentPair

class CreateJobTitleRequest(
    name: String,
    requestComponentsHolder: ComponentPair<
        SCCurrentSearchLocaleRequestComponent,
        SCDefaultHostRequestComponent
        >
) : SCGraphQlRequest<CreateJobTitleResponse>(SCBaseRequest.HttpMethod.POST, requestComponentsHolder) {

    override fun addParameters(uriBuilder: UriBuilder) {}

    override fun getBodyObject(): SCJsonSerializable {
        // The name is passed along with the template; the template's %1$s slot is the place meant
        // for it.
        return JobTitleQueryBody(jobTitle, GRAPH_QL_QUERY)
    }

    override fun getResponseClass(): Class<CreateJobTitleResponse> {
        return CreateJobTitleResponse::class.java
    }

    override fun allowsRetry(): Boolean {
        return true
    }

    /**
     * Holds the constructor's name for getBodyObject.
     */
    private val jobTitle = name

    companion object {
        /**
         * The template is already a complete JSON object string. The quotes around the name are
         * written as \\\" so the Kotlin string holds \", which JSON then reads as a plain quote
         * inside the query. \$ stops Kotlin from treating $s as a template.
         */
        private const val GRAPH_QL_QUERY =
            "{\"query\":\"mutation{createWorkPreferencesJobTitle(input:{ name: \\\"%1\$s\\\"}){id}}\"}"
    }
}
