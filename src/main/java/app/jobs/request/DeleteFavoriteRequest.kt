/*
 * Removes a favourite by POSTing to "favorites/<id>/delete" instead of using the DELETE method,
 * with the id inserted into the path at construction. It sends no body and no query parameters,
 * and reads the reply as an EmptyResponse. Retrying is allowed.
 */
package app.jobs.request

import app.network.applications.EmptyResponse
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import components.ComponentPair

class DeleteFavoriteRequest(requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
                            id: String)
    : SCResponseJsonRequest<EmptyResponse>("favorites/$id/delete", SCBaseRequest.HttpMethod.POST, requestComponentsHolder) {
    override fun addParameters(uriBuilder: UriBuilder) {
    }

    override fun getResponseClass(): Class<EmptyResponse> {
        return EmptyResponse::class.java
    }

    override fun allowsRetry(): Boolean = true
}
