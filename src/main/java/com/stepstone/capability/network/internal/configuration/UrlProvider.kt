/*
 * Builds the base URLs for the backend services once, from the injected network settings: each is
 * a configured base URL plus a fixed path, and the private facade variants also append the site
 * id.
 */
package com.stepstone.capability.network.internal.configuration

import config.NetworkConfig
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@Suppress("MaxLineLength")
class UrlProvider @Inject constructor(networkConfig: NetworkConfig) {
    private val facadeUrl = networkConfig.secureBaseUrl + "naps-facade/" +
        networkConfig.siteId
    private val facadeUrlAlt = networkConfig.baseUrl + "naps-facade/" +
        networkConfig.siteId
    private val facadeUrlSecondary = networkConfig.secureBaseUrl + "naps-facade/" +
        networkConfig.siteId
    /**
     * Unlike the private facade URLs, this one ends at the version segment and carries no site id.
     */
    val facadeV4Url: String = networkConfig.baseUrl + "naps-facade/v4/"
    val apiUrl = networkConfig.baseUrl + "naps-API/"
    val loginRegistrationUrl = networkConfig.baseUrl + "rlac/login-registration-service/"
}
