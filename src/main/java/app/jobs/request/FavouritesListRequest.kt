/*
 * Reads the saved favourites list with a GET to favorites/list and parses the reply into a
 * SearchResponse. It adds no query parameters, uses the search locale and default host components
 * passed in the pair, and allows retry.
 */
package app.jobs.request

import app.network.applications.SearchResponse
import com.stepstone.base.network.generic.SCBaseRequest.HttpMethod
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import components.ComponentPair

class FavouritesListRequest(
    requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>
) : SCResponseJsonRequest<SearchResponse>(
    "favorites/list",
    HttpMethod.GET,
    requestComponentsHolder
) {

    override fun addParameters(uriBuilder: UriBuilder){ }

    override fun getResponseClass(): Class<SearchResponse>
    = SearchResponse::class.java

    override fun allowsRetry(): Boolean {
        return true
    }
}
