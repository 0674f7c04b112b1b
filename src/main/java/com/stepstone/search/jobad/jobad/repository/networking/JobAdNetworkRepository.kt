/*
 * Builds the URI used to load a job ad. The scheme and host come from the harmonize host in
 * HostConfig, the path is job-ad followed by the ID, and the query holds three parameters
 * including the locale hint. The URI is then wrapped in a JobAdLoadResult.
 */
package com.stepstone.search.jobad.jobad.repository.networking

import android.net.Uri
import app.config.HostConfig
import app.url.UrlBuilder
import jobad.JobAdLoadResult
import text.LocalizedText
import javax.inject.Inject

/**
 * This is responsible for building the url and the query parameters for the network call.
 */
class JobAdNetworkRepository @Inject constructor(
    private val localizationRepository: LocalizedText,
    private val hostConfig: HostConfig
) {

    fun buildJobAdConfig(jobAdId: String): JobAdLoadResult {
        val uriBuilder = Uri.Builder()

        // UrlBuilder's settings reach the result only through uriBuilder, so build() must come
        // after this block. For example, ID "123" gives the path /job-ad/123.
        UrlBuilder(uriBuilder).apply {
            setScheme(hostConfig.harmonizeHost.protocol)
            setDomain(hostConfig.harmonizeHost.host)
            appendPaths(listOf("job-ad", jobAdId))
            appendQueryParams(
                map = mapOf(
                    "partialView" to "false",
                    "locale" to localizationRepository.hint,
                    "consentGiven" to "true"
                )
            )
        }

        return JobAdLoadResult(uriBuilder.build())
    }
}
