/*
 * Builds the address of the apply form for one listing. The scheme and host come from the
 * harmonize host config, and a fixed four-segment path is appended. The listing id, the locale
 * hint and a consent flag go into the query, and the result is wrapped in an ApplyWebConfig.
 */
package com.stepstone.apply.repository.networking

import android.net.Uri
import com.stepstone.apply.model.ApplyWebConfig
import app.config.HostConfig
import javax.inject.Inject
import text.LocalizedText
import app.url.UrlBuilder

class ApplyFlowNetworkRepository @Inject constructor(
    private val localizationRepository: LocalizedText,
    private val hostConfig: HostConfig
) {
    fun buildApplyWebConfig(listingId: String): ApplyWebConfig {
        val builder = Uri.Builder()
        val uri = builder.run {
            val urlBuilder = UrlBuilder(this)
            urlBuilder.setScheme(hostConfig.harmonizeHost.protocol)
            urlBuilder.setDomain(hostConfig.harmonizeHost.host)
            urlBuilder.appendPaths(
                listOf(
                    "application",
                    "process-bff",
                    "v2",
                    "redirect-to-relevant-apply-form"
                )
            )
            // consentGiven is always sent as the literal string true, and locale is taken from the
            // localized text hint.
            urlBuilder.appendQueryParams(
                mapOf(
                    "listingGlobalId" to listingId,
                    "locale" to localizationRepository.hint,
                    "consentGiven" to "true"
                )
            )

            this.build()
        }

        // Configs built here always have the loading message turned off. ApplyFlowUseCase later
        // replaces only their uri.
        return ApplyWebConfig(uri, showLoadingMessage = false)
    }
}
