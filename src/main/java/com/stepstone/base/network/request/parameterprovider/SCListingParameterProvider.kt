package com.stepstone.base.network.request.parameterprovider

import com.stepstone.base.util.UriBuilder

/**
 * Adds the brand's extra query parameters to a listing request's URI.
 */
interface SCListingParameterProvider {
    fun addParameters(uriBuilder: UriBuilder)
}
