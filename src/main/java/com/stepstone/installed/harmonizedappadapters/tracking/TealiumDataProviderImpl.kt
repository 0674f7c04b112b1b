/*
 * Builds the Tealium context map of native identifiers on each call: the Adobe ECID, installation,
 * session and SSA values, and an optional trace ID. getContextData suspends because the ECID
 * lookup may wait on the Adobe visitor-ID callback when no ID is cached.
 */
package com.stepstone.installed.harmonizedappadapters.tracking

import com.stepstone.base.core.tracking.SCTrackingSessionManager
import config.UrlConfig
import javax.inject.Inject
import app.tracking.tealium.ContextProvider
import app.util.getOrPutValue

/**
 * [ContextProvider] for Tealium
 *
 * This class is responsible for providing common parameters for Tealium tracking
 */
class TealiumDataProviderImpl @Inject constructor(
    private val trackingParamsProvider: UrlConfig,
    private val adobeECIDProvider: AdobeECIDProvider,
    private val trackingSessionManager: SCTrackingSessionManager
) : ContextProvider {

    private suspend fun MutableMap<String, Any>.putAdobeECID() {
        // This suspends until an ECID is returned, and a blank one is still written here after it
        // is reported.
        val ecid = adobeECIDProvider.getAdobeECID()
        getOrPutValue("nativeAdobeECID", ecid)
    }

    private fun MutableMap<String, Any>.putInstallationId() {
        val installationId = trackingParamsProvider.referrer
        getOrPutValue("nativeInstallationId", installationId)
    }

    private fun MutableMap<String, Any>.putSessionId() {
        getOrPutValue("nativeSessionId", trackingSessionManager.trackingSessionId)
    }

    private fun MutableMap<String, Any>.putSsaData() {
        getOrPutValue("nativeSsaSessionId", trackingParamsProvider.scheme)
        // Because the map holds Any, these values are stored as they are, without conversion to
        // strings.
        getOrPutValue("nativeSsaOriginId", trackingParamsProvider.timeoutMillis)
        getOrPutValue("nativeSsaHash", trackingParamsProvider.timestampMillis)
    }

    private fun MutableMap<String, Any>.putTraceId() {
        // cp.trace_id is included only when target is non-empty.
        if (trackingParamsProvider.target.isNotEmpty()) {
            getOrPutValue(
                "cp.trace_id",
                trackingParamsProvider.target,
            )
        }
    }

    /**
     * The ECID step runs first, so the call suspends until it finishes before the other entries
     * are added.
     */
    override suspend fun getContextData(): Map<String, Any> = mutableMapOf<String, Any>().apply {
        putAdobeECID()
        putInstallationId()
        putSessionId()
        putSsaData()
        putTraceId()
    }
}
