/*
 * Fetches the questions for one listing with a GET to listings/{id}/questions, with the listing id
 * formatted into the path. The reply is parsed as a FilterResponse, no query parameters are added,
 * and retry behaviour is left to the base class.
 */
package app.jobs.request

import app.network.applications.FilterResponse
import com.stepstone.base.network.generic.SCBaseRequest.HttpMethod
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import components.ComponentPair

class ListingQuestionsRequest(
    listingId: String,
    requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>
) : SCResponseJsonRequest<FilterResponse>(
    String.format("listings/%s/questions", listingId),
    HttpMethod.GET,
    requestComponentsHolder
) {

    override fun addParameters(uriBuilder: UriBuilder){ }

    override fun getResponseClass(): Class<FilterResponse>
    = FilterResponse::class.java
}
