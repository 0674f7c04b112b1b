package app.jobs.request

import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCGraphQlRequest
import com.stepstone.base.network.generic.SCJsonSerializable
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import components.ComponentPair

/**
 * A GraphQL query or mutation on the signed-in user's profile sections (education, languages, work
 * experience). Inputs go as GraphQL variables, so the user's text needs no escaping in the query.
 */
class ProfileGraphQlRequest(
    requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
    private val query: String,
    private val variables: Map<String, Any?> = emptyMap()
) : SCGraphQlRequest<DefaultResponseRequest>(SCBaseRequest.HttpMethod.POST, requestComponentsHolder) {

    override fun addParameters(uriBuilder: UriBuilder) {}

    override fun getBodyObject(): SCJsonSerializable = Body(query, variables)

    override fun getResponseClass(): Class<DefaultResponseRequest> = DefaultResponseRequest::class.java

    override fun allowsRetry(): Boolean = true

    class Body(val query: String, val variables: Map<String, Any?>) : SCJsonSerializable()
}
