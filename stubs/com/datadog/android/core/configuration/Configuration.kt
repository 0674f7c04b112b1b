// Stand-in for the Datadog Android SDK 1.x configuration (com.datadog.android.core.configuration): the credentials and the features, site, telemetry sampling and view tracking the app asks for.
package com.datadog.android.core.configuration

import com.datadog.android.DatadogSite
import com.datadog.android.rum.tracking.ViewTrackingStrategy

class Credentials @JvmOverloads constructor(
    val clientToken: String,
    val envName: String,
    val variant: String,
    val rumApplicationId: String?,
    val serviceName: String? = null
)

class Configuration private constructor(
    val logsEnabled: Boolean,
    val tracesEnabled: Boolean,
    val crashReportsEnabled: Boolean,
    val rumEnabled: Boolean,
    val telemetrySampleRate: Float?,
    val site: DatadogSite?,
    val viewTrackingStrategy: ViewTrackingStrategy?
) {

    class Builder(
        private val logsEnabled: Boolean,
        private val tracesEnabled: Boolean,
        private val crashReportsEnabled: Boolean,
        private val rumEnabled: Boolean
    ) {
        private var telemetrySampleRate: Float? = null
        private var site: DatadogSite? = null
        private var viewTrackingStrategy: ViewTrackingStrategy? = null

        fun sampleTelemetry(samplingRate: Float): Builder = apply { telemetrySampleRate = samplingRate }

        fun useSite(site: DatadogSite): Builder = apply { this.site = site }

        fun useViewTrackingStrategy(strategy: ViewTrackingStrategy): Builder = apply { viewTrackingStrategy = strategy }

        fun build(): Configuration = Configuration(
            logsEnabled, tracesEnabled, crashReportsEnabled, rumEnabled, telemetrySampleRate, site, viewTrackingStrategy
        )
    }
}
