// Stand-in for the Datadog Android SDK 1.x entry point (com.datadog.android; the SDK is not served by the reachable registry): keeps what the app initialises it with, its tracking consent and its log level; nothing is sent anywhere.
package com.datadog.android

import android.content.Context
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.configuration.Credentials
import com.datadog.android.privacy.TrackingConsent

/** The Datadog region that data would be sent to. */
enum class DatadogSite {
    EU1
}

object Datadog {

    var credentials: Credentials? = null
        private set

    var configuration: Configuration? = null
        private set

    var trackingConsent: TrackingConsent? = null
        private set

    /** The lowest android.util.Log priority the SDK would print; none until set. */
    var verbosity: Int? = null
        private set

    @JvmStatic
    fun initialize(context: Context, credentials: Credentials, configuration: Configuration, trackingConsent: TrackingConsent) {
        this.credentials = credentials
        this.configuration = configuration
        this.trackingConsent = trackingConsent
    }

    @JvmStatic
    fun isInitialized(): Boolean = credentials != null

    @JvmStatic
    fun setTrackingConsent(consent: TrackingConsent) {
        trackingConsent = consent
    }

    @JvmStatic
    fun setVerbosity(level: Int) {
        verbosity = level
    }
}
