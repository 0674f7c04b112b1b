/*
 * Builds the mobile profile page URL from the configured harmonized host and the current locale
 * hint, and wraps the built URI in a ProfileUrl.
 */
package com.stepstone.profile.profile.repository.networking

import android.net.Uri
import app.config.HostConfig
import text.LocalizedText
import app.url.UrlBuilder
import weburl.ProfileUrl
import javax.inject.Inject

class ProfileNetworkingRepository @Inject constructor(
        private val localizationRepository: LocalizedText,
        private val hostConfig: HostConfig
) {

    suspend fun getProfileUrl(): ProfileUrl {
        val builder = Uri.Builder()
        // UrlBuilder writes into the shared Uri.Builder, so the finished URI is read back from
        // builder rather than from the apply block's result.
        UrlBuilder(builder).apply {
            setScheme(hostConfig.harmonizeHost.protocol)
            setDomain(hostConfig.harmonizeHost.host)
            appendPaths(listOf("profile", "mobile-app"))
            // The locale comes from the localized text hint, while consentGiven is always sent as
            // the literal "true".
            appendQueryParams(
                    mapOf(
                            "locale" to localizationRepository.hint,
                            "consentGiven" to "true"
                    )
            )
        }
        return ProfileUrl(
                uri = builder.build()
        )
    }
}
