/*
 * Builds the link for reporting third-party content on a listing. It picks the config entry whose
 * country equals localizationRepository.title, uses its url as the authority and chooses a
 * language. It then returns a url carrying lang and reference query parameters, or throws
 * ConfigNotFoundException when the entry or url is missing.
 */
package com.stepstone.jobapplication.reportadcontent

import android.net.Uri
import config.ConfigNotFoundException
import com.stepstone.jobapplication.reportadcontent.model.ReportThirdPartyContentConfig
import text.LocalizedText
import javax.inject.Inject
import app.config.HostConfig

/**
 * Provides the url for the "Report 3rd Party Content Violation"
 */
class GetReportThirdPartyContentUrlUseCase @Inject constructor(
    private val localizationRepository: LocalizedText,
    private val hostConfig: HostConfig
) {

    /**
     * Typed Nothing so it can sit on the right of ?: and end the method; each read throws.
     */
    private val notAvailable: Nothing get() = throw ConfigNotFoundException()

    fun buildReportUrl(listingId: String, reportThirdPartyContentConfig: ReportThirdPartyContentConfig): String {
        val currentCountry = localizationRepository.title

        val countryConfig = reportThirdPartyContentConfig.config?.firstOrNull { it.country == currentCountry }
            ?: notAvailable

        val baseUrl = countryConfig.url ?: notAvailable

        val localization = localizationRepository.actionLabel
        // Falls back to "en" when lang is null or lacks actionLabel, e.g. lang ["de","fr"] with
        // actionLabel "it" gives "en".
        val lang = countryConfig.lang?.firstOrNull { it == localization } ?: "en"

        // The scheme comes from host config, and baseUrl is set as an already-encoded authority.
        // appendQueryParameter encodes the lang and listingId values.
        return Uri.Builder()
            .scheme(hostConfig.harmonizeHost.protocol)
            .encodedAuthority(baseUrl)
            .appendQueryParameter("lang", lang)
            .appendQueryParameter("reference", listingId)
            .build()
            .toString()
    }
}
