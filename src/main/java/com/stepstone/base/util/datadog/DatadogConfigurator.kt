/*
 * Starts the Datadog SDK and keeps its tracking consent in line with the app statistics setting.
 * initialize builds credentials from string resources with fixed environment and flavor names. It
 * also builds a configuration with 50 percent telemetry sampling, the EU1 site and activity view
 * tracking, and reads a starting consent from SCTrackerManager. After initializing, it registers a
 * global RUM monitor and sets the verbosity. grantTracking and revokeTracking change consent
 * later, but they do nothing until initialize has run.
 */
package com.stepstone.base.util.datadog

import android.app.Application
import com.datadog.android.Datadog
import com.datadog.android.DatadogSite
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.configuration.Credentials
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.GlobalRum
import com.datadog.android.rum.RumMonitor
import com.datadog.android.rum.tracking.ActivityViewTrackingStrategy
import com.stepstone.base.util.analytics.SCTrackerManager
import resources.R
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class DatadogConfigurator(
    private val application: Application,
    private val trackerManager: SCTrackerManager
) {

    private fun isTrackingEnabled(): Boolean = trackerManager.isAppStatisticsEnabled()

    private fun createConfiguration(sampleTelemetry: Float = 50f) =
        Configuration.Builder(
            false,
            false,
            false,
            true
        )
            .sampleTelemetry(sampleTelemetry)
            .useSite(DatadogSite.EU1)
            .useViewTrackingStrategy(ActivityViewTrackingStrategy(true))
            .build()

    /**
     * The client token and application id come from string resources, while the service name is
     * fixed.
     */
    private fun createCredentials(application: Application, environmentName: String, flavorName: String): Credentials {
        val clientToken = application.getString(R.string.data_dog_client_token)
        val applicationId = application.getString(R.string.data_dog_application_id)

        return Credentials(clientToken, environmentName, flavorName, applicationId, "Android App")
    }

    private fun getLogLevel(isDebug: Boolean): Int {
        // initialize always passes false, so the SDK's own logging is set to ERROR.
        return if (isDebug) android.util.Log.INFO else android.util.Log.ERROR
    }

    private fun getConsentState(): TrackingConsent {
        return if (isTrackingEnabled()) TrackingConsent.GRANTED else TrackingConsent.NOT_GRANTED
    }

    private fun setConsent(consent: TrackingConsent) {
        // Calls made before initialize are dropped, so the consent stays at the value read during
        // initialize.
        if (Datadog.isInitialized()) {
            Datadog.setTrackingConsent(consent)
        }
    }

    fun revokeTracking() {
        setConsent(TrackingConsent.NOT_GRANTED)
    }

    fun grantTracking() {
        setConsent(TrackingConsent.GRANTED)
    }

    fun initialize() {
        val credentials = createCredentials(application, "release", "caterer")
        val configuration = createConfiguration()
        val consent = getConsentState()

        // The consent is read only once here, and later changes to the setting reach Datadog only
        // through grantTracking or revokeTracking.
        Datadog.initialize(application.applicationContext, credentials, configuration, consent)

        // An already registered monitor is kept, so calling initialize again does not replace it.
        GlobalRum.registerIfAbsent(RumMonitor.Builder().build())

        Datadog.setVerbosity(getLogLevel(false))
    }
}
