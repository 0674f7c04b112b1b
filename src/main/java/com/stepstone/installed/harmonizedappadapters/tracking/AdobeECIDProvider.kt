package com.stepstone.installed.harmonizedappadapters.tracking

import com.stepstone.base.core.tracking.wrapper.AdobeAnalyticsApiWrapper
import config.UrlConfig
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import app.util2.ErrorCallback

/**
 * Provides Adobe Experience Cloud ID.
 * <p>
 * This class encapsulates logic of gathering of Adobe ECID for tracking.
 */
class AdobeECIDProvider @Inject constructor(
    private val trackingParamsProvider: UrlConfig,
    private val adobeAnalyticsApiWrapper: AdobeAnalyticsApiWrapper,
    private val crashReporter: ErrorCallback,
) {

    /**
     * Returns Adobe Experience Cloud ID, requesting it from Adobe Analytics when none is cached.
     *
     * @return Adobe Cloud ID
     */
    suspend fun getAdobeECID(): String {
        // A non-blank cached value is returned without any call to Adobe Analytics, so only the
        // first lookup reaches the wrapper.
        val cachedECID: String = trackingParamsProvider.query
        if (!cachedECID.isBlank()) {
            return cachedECID
        }

        // Suspends until the wrapper invokes its callback. If the callback never fires, this call
        // never returns.
        val adobeECIDString = suspendCoroutine<String> { continuation ->
            adobeAnalyticsApiWrapper.fetchVisitorId {
                continuation.resume(it)
            }
        }
        // A blank ID is reported but still cached and returned. Because the cache check skips
        // blank values, the next call asks Adobe again.
        if (adobeECIDString.isBlank()) {
            val error = IllegalArgumentException("Adobe ECID is blank")
            crashReporter.onError(error)
        }
        trackingParamsProvider.setToken(adobeECIDString)
        return adobeECIDString
    }
}
