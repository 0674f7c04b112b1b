/*
 * Gets a generated cover letter for an uploaded CV in two chained requests. The token request
 * returns set-cookie headers, which supply the XSRF token and part of the cookies. The generation
 * request then sends these together with the user's auth cookies. The Headers helpers pick
 * "name=value" parts out of set-cookie values. The auth cookies come from the provider, and the
 * harmonised ones are added only when the feature flag is enabled.
 */
package com.stepstone.feature.apply.data.repository

import feature.FeatureResolver
import com.stepstone.base.util.AuthHeaderProvider
import com.stepstone.base.util.experiment.listing.CoverLetterGeneratorExperiment
import io.reactivex.Single
import apply.CoverLetterGeneratorRepository
import com.stepstone.feature.apply.data.api.CoverLetterGeneratorApiFactory
import app.experiments.FeatureFlag
import okhttp3.Headers
import okhttp3.MultipartBody
import toothpick.InjectConstructor

@InjectConstructor
internal class CoverLetterGeneratorRepositoryImpl(
    private val coverLetterGeneratorExperiment: CoverLetterGeneratorExperiment,
    private val authHeaderProvider: AuthHeaderProvider,
    private val featureResolver: FeatureResolver
) : CoverLetterGeneratorRepository {

    override fun generateCoverLetter(cvMultipartBody: MultipartBody): Single<String> {
        // The API client is built again on every call, from the base URL the experiment returns at
        // that moment.
        val coverLetterGeneratorApi = CoverLetterGeneratorApiFactory.create(coverLetterGeneratorExperiment.getBaseUrl())
        return coverLetterGeneratorApi.getToken()
            .flatMap { response ->
                coverLetterGeneratorApi.generateCoverLetter(
                    isGeneratorApiDisabled = coverLetterGeneratorExperiment.isGeneratorApiDisabled(),
                    xsrfToken = response.headers().getXsrfTokenValue(),
                    cookie = response.headers().buildCookieHeader(),
                    cvMultipartBody = cvMultipartBody
                )
            }
            .map { it.coverLetter }
    }

    /**
     * For example, "XSRF-CLG-TOKEN=abc; Path=/" becomes "XSRF-CLG-TOKEN=abc" and then "abc". If
     * there is no such cookie, the result is an empty string.
     */
    private fun Headers.getXsrfTokenValue(): String {
        return this.getXsrfCookie()?.substringAfter("=").orEmpty()
    }

    /**
     * Any cookie that is absent is dropped. The rest are joined in this fixed order with ";" and
     * no space, for example "VISITOR_ID=1;XSRF-CLG-TOKEN=abc".
     */
    private fun Headers.buildCookieHeader(): String {
        return listOfNotNull(
            getVisitorIdCookie(),
            getAntiforgeryCookie(),
            getXsrfCookie(),
            getAuthCookie(),
            getHarmonisedRefreshCookie(),
            getHarmonisedTokenCookie()
        ).joinToString(";")
    }

    private fun Headers.getVisitorIdCookie(): String? {
        // The header name must equal "set-cookie" exactly. The first value that contains the
        // marker wins, cut at its first ";".
        return this.filter { it.first == "set-cookie" }
            .firstOrNull { it.second.contains("VISITOR_ID") }
            ?.second?.substringBefore(";")
    }

    private fun Headers.getAntiforgeryCookie(): String? {
        return this.filter { it.first == "set-cookie" }
            .firstOrNull { it.second.contains(".AspNetCore.Antiforgery.") }
            ?.second?.substringBefore(";")
    }

    private fun Headers.getXsrfCookie(): String? {
        return this.filter { it.first == "set-cookie" }
            .firstOrNull { it.second.contains("XSRF-CLG-TOKEN") }
            ?.second?.substringBefore(";")
    }

    private fun getAuthCookie(): String? {
        // The provider's pair becomes "first=second". If there is no legacy cookie, the result is
        // null, which the joined header leaves out.
        return authHeaderProvider.legacyAuthCookie?.let { user -> "${user.first}=${user.second}" }
    }

    private fun getHarmonisedRefreshCookie(): String? {
        // This uses the same flag check as the access-token cookie, so both harmonised cookies are
        // either sent together or left out together.
        return if (featureResolver.isEnabled(FeatureFlag.HARMONISED_AUTH)) {
            authHeaderProvider.caRefreshCookie?.let { refreshToken -> "${refreshToken.first}=${refreshToken.second}" }
        } else {
            null
        }
    }

    private fun getHarmonisedTokenCookie(): String? {
        return if (featureResolver.isEnabled(FeatureFlag.HARMONISED_AUTH)) {
            authHeaderProvider.caCookie?.let { accessToken -> "${accessToken.first}=${accessToken.second}" }
        } else {
            null
        }
    }
}
