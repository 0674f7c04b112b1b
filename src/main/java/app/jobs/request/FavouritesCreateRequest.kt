/*
 * Posts one or more favourites to favorites/create, passing them as a single ids query parameter.
 * The class is its own Transformer, so addParameters hands itself to joinTransformed, and
 * transform supplies each Favourite's listing server id. Retry is allowed and the reply is read as
 * an EmptyResponse.
 */
package app.jobs.request

import app.network.applications.EmptyResponse
import app.util3.Transformer
import app.util3.joinTransformed
import com.stepstone.base.db.model.Favourite
import com.stepstone.base.network.generic.SCBaseRequest.HttpMethod
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import components.ComponentPair

class FavouritesCreateRequest(
    requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
    private vararg val favourites: Favourite
) : SCResponseJsonRequest<EmptyResponse>(
    "favorites/create",
    HttpMethod.POST,
    requestComponentsHolder
), Transformer<Favourite, String> {
    override fun addParameters(uriBuilder: UriBuilder) {
        // The vararg array is copied into a list because joinTransformed is called on a list; with
        // no favourites the list is simply empty.
        uriBuilder.add("ids", favourites.toList().joinTransformed(this))
    }

    override fun getResponseClass(): Class<EmptyResponse>
    = EmptyResponse::class.java

    override fun allowsRetry(): Boolean {
        return true
    }

    override fun transform(item: Favourite): String {
        return item.getListingServerId()
    }
}
