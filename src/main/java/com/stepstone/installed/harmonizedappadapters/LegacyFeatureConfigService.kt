package com.stepstone.installed.harmonizedappadapters

import app.contract.FeatureFlags
import app.experiments.FeatureFlag
import app.experiments.FeatureConfig
import app.flags.TimedFlag
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LegacyFeatureConfigService @Inject constructor(
    private val featureResolver: FeatureFlags,
) : TimedFlag {

    override val isActive: Boolean
        get() = featureResolver.isEnabled(FeatureFlag.WEBVIEW_SSL_ERROR_HANDLING_DISABLED)

    override val timestamp: Long
        get() {
            // Timeout values are stored in seconds, before being used in WebView they're converted to milliseconds.
            val timeoutSeconds = try {
                featureResolver.getFeatureValue(FeatureConfig.NATIVE_WEBVIEW_LOADING_TIMEOUT).toLong()
            } catch (e: NumberFormatException) {
                // Return hardcoded default timeout in case of invalid input, e.g. character string
                12
            }
            return TimeUnit.SECONDS.toMillis(timeoutSeconds)
        }

    companion object
}
