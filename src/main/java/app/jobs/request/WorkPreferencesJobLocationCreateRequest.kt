/*
 * Creates a work-preferences job location by name through a GraphQL mutation sent as a POST. The
 * reply is parsed into a JobLocationCreateResponse. Its data maps the mutation's result field to a
 * JobLocationId. The GraphQL base class takes no path, only the method and the holder.
 */
package app.jobs.request

import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCGraphQlRequest
import com.stepstone.base.network.generic.SCJsonSerializable
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import components.SCRequestComponentsHolder
import app.network.body.LocationQueryBody

class WorkPreferencesJobLocationCreateRequest(
        private val name: String,
        requestComponentsHolder: SCRequestComponentsHolder<SCCurrentSearchLocaleRequestComponent,
                SCDefaultHostRequestComponent>)
    : SCGraphQlRequest<JobLocationCreateResponse>(
        SCBaseRequest.HttpMethod.POST,
        requestComponentsHolder) {

    /**
     * Nothing goes into the query string; the mutation is in the body.
     */
    override fun addParameters(uriBuilder: UriBuilder) {
    }

    override fun getResponseClass(): Class<JobLocationCreateResponse> {
        return JobLocationCreateResponse::class.java
    }

    override fun allowsRetry(): Boolean {
        return true
    }

    override fun getBodyObject(): SCJsonSerializable {
        // LocationQueryBody receives the name and the mutation template.
        return LocationQueryBody(name, MUTATION)
    }

    companion object {

        /**
         * %1$s is the name slot, quoted inside the JSON text. The mutation asks only for id, which
         * matches the single field of JobLocationCreateResponseData.
         */
        private const val MUTATION = "{\"query\":\"mutation{createWorkPreferencesJobLocation(input:{ name: \\\"%1\$s\\\"}){id}}\"}"
    }


}
