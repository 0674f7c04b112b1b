/*
 * Checks whether the web view cookie for the harmonised host carries the session's harmonised auth
 * token; when the HARMONISED_AUTH flag is off, the check always passes.
 */
package com.stepstone.base.domain.interactor

import app.config.HostConfig
import app.contract.FeatureFlags
import app.experiments.FeatureFlag
import com.stepstone.base.core.common.os.SCWebViewUtil
import com.stepstone.base.util.SCSessionUtil
import javax.inject.Inject

class AreCookiesValidUseCase @Inject constructor(
    private val featureResolver: FeatureFlags,
    private val hostConfig: HostConfig,
    private val scSessionUtil: SCSessionUtil
) {
    // The AuthCA cookie value has to match the session's harmonised auth token
    fun areCookiesValid() = if (featureResolver.isEnabled(FeatureFlag.HARMONISED_AUTH)) {
        val cookieString = SCWebViewUtil.getCookie(hostConfig.harmonizeHost.toString())
        // A null or blank cookie string leaves cookies null, so the result falls through to false.
        val cookies = cookieString?.takeIf(CharSequence::isNotBlank)?.split("; ")
        val authCaCookie = cookies?.find { it.startsWith("AuthCA=") }
        // For "AuthCA=abc" the part after "=" is "abc", which is then compared with the token; a
        // missing cookie gives false.
        authCaCookie?.split("=")?.get(1)?.equals(scSessionUtil.harmonizedAuthToken) ?: false
    } else {
        true
    }
}
