/*
 * Implements the listing parameter contract as a no-op that leaves the builder unchanged.
 */
package com.stepstone.base.network.request.parameterprovider

import com.stepstone.base.util.UriBuilder
import javax.inject.Singleton

@Singleton
class SCBaseListingParameterProvider : SCListingParameterProvider {

    override fun addParameters(uriBuilder: UriBuilder) {}
}
