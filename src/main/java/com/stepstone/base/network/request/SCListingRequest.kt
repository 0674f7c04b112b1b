/*
 * Fetches one listing with a GET to "listings/<id>/show", parses it as ListingResponse and allows
 * retries. The listing id is formatted into the path once, at construction. All query parameters
 * come from the field-injected SCListingParameterProvider, which must be set before addParameters
 * is called.
 */
package com.stepstone.base.network.request

import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.network.request.parameterprovider.SCListingParameterProvider
import com.stepstone.base.util.UriBuilder
import components.ComponentPair
import javax.inject.Inject
import app.network.applications.ListingResponse

class SCListingRequest(requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>, listingId: String) : SCResponseJsonRequest<ListingResponse>(String.format("listings/%s/show", listingId), SCBaseRequest.HttpMethod.GET, requestComponentsHolder) {

    @Inject
    lateinit var listingParameterProvider: SCListingParameterProvider

    override fun addParameters(uriBuilder: UriBuilder) {
        with(listingParameterProvider)
        {
            // With the provider as the innermost receiver, Kotlin resolves this call against the
            // provider's members before this request's own addParameters.
            addParameters(uriBuilder)
        }
    }

    override fun getResponseClass() = ListingResponse::class.java
    override fun allowsRetry() = true
}
