/*
 * Sends a GET to translate/<listingId> on the host given by BffHostRequestComponent and parses the
 * reply as TranslatedListingIdApi. Only the listing id varies between instances. No query
 * parameters are added, and allowsRetry keeps the base default.
 */
package app.jobs.request

import com.stepstone.base.api.TranslatedListingIdApi
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.BffHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import components.ComponentPair

class TranslateListingRequest(
    requestComponentsHolder: ComponentPair<
        SCCurrentSearchLocaleRequestComponent,
        BffHostRequestComponent
    >,
    listingId: String
) : SCResponseJsonRequest<TranslatedListingIdApi>(
    java.lang.String.format(TRANSLATE_AD_URL, listingId),
    SCBaseRequest.HttpMethod.GET,
    requestComponentsHolder
) {

    override fun addParameters(uriBuilder: UriBuilder) {
        // No parameters.
    }

    override fun getResponseClass(): Class<TranslatedListingIdApi> {
        return TranslatedListingIdApi::class.java
    }

    companion object {
        private const val TRANSLATE_AD_URL = "translate/%s"
    }
}
