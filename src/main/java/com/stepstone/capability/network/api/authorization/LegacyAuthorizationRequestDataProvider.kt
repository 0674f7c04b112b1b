/*
 * Builds the legacy authorization query parameters, taking app name, install ID, country and
 * language from configuration and fixing the OS type and site indicator to constant values.
 */
package com.stepstone.capability.network.api.authorization

import app.auth4.LegacyAuthorizationQueryParams
import app.config.AuthorizationConfig
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LegacyAuthorizationRequestDataProvider @Inject constructor(private val authorizationConfig: AuthorizationConfig) {

    fun buildRequestData() = LegacyAuthorizationQueryParams(
        appName = authorizationConfig.appName,
        osType = "ANDROID",
        installId = authorizationConfig.installId,
        siteIndicator = "STANDARD",
        country = authorizationConfig.country,
        language = authorizationConfig.language
    )
}
