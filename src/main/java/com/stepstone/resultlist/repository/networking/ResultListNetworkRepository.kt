/*
 * Builds the web address that the result-list web view loads from a set of search criteria. The
 * scheme and host come from the configured host, and the path is fixed. Query parameters are added
 * only when they hold a value, plus a few fixed ones. The finished Uri is wrapped in a
 * ResultListWebConfig.
 */
package com.stepstone.resultlist.repository.networking

import android.net.Uri
import app.config.HostConfig
import app.jobsearch.ResultListWebConfig
import app.jobsearch.SearchCriteria
import app.url.UrlBuilder
import javax.inject.Inject
import text.LocalizedText

class ResultListNetworkRepository @Inject constructor(
    private val localizationRepository: LocalizedText,
    private val hostConfig: HostConfig
) {
    fun buildResultListUri(searchCriteria: SearchCriteria): ResultListWebConfig {
        val uriBuilder = Uri.Builder()
        // The UrlBuilder wraps uriBuilder, and the result is read back from uriBuilder itself
        // after the apply block.
        UrlBuilder(uriBuilder)
            .apply {
                setScheme(hostConfig.harmonizeHost.protocol)
                setDomain(hostConfig.harmonizeHost.host)
                appendPaths(
                    listOf("results")
                )
                appendQueryParams(
                    buildMap {
                        // Blank what or where text is left out, so what="developer" with where="
                        // " adds only "what".
                        searchCriteria.what.takeIf { !it.isBlank() }?.let { put("what", it) }
                        searchCriteria.where.takeIf { !it.isBlank() }?.let { put("where", it) }
                        put("channel", "mobile_app")
                        // A null, zero or negative radius adds no radius parameter, so radius=0
                        // means no radius limit is sent.
                        searchCriteria.radius?.takeIf { it > 0 }?.let {
                            put("radius", it.toString())
                        }
                        put("locale", localizationRepository.hint)
                        put("consentGiven", "true")
                    }
                )
            }

        return ResultListWebConfig(uriBuilder.build())
    }
}
