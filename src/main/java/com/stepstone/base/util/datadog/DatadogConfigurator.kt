package com.stepstone.base.util.datadog

import android.app.Application
import com.stepstone.base.util.analytics.SCTrackerManager
import e3.a_2
import resources.R
import javax.inject.Singleton
import t3.g_2
import toothpick.InjectConstructor
import x1.e_2
import y1.b_2
import y1.c_2

@Singleton
@InjectConstructor
class DatadogConfigurator(
    private val application: Application,
    private val trackerManager: SCTrackerManager
) {

    private fun isTrackingEnabled(): Boolean = trackerManager.hasTrackingConsent()

    /**
     * Telemetry sampling defaults to 50 and can be overridden per call.
     */
    private fun createConfiguration(sampleTelemetry: Float = 50f) =
        b_2.a_2(
            false,
            false,
            false,
            true
        )
            .e(sampleTelemetry)
            .f(e_2.EU1)
            .g(g_2(true))
            .d()

    private fun createCredentials(application: Application, environmentName: String, flavorName: String): c_2 {
        val clientToken = application.getString(R.string.data_dog_client_token)
        val applicationId = application.getString(R.string.data_dog_application_id)

        // The environment and flavor names are passed through alongside the token and id from
        // resources.
        return c_2(clientToken, environmentName, flavorName, applicationId, "Android App")
    }

    private fun getLogLevel(isDebug: Boolean): Int {
        return if (isDebug) android.util.Log.INFO else android.util.Log.ERROR
    }

    private fun getConsentState(): a_2 {
        // Consent follows the tracker's tracking consent at the moment of initialization.
        return if (isTrackingEnabled()) a_2.GRANTED else a_2.NOT_GRANTED
    }

    private fun setConsent(consent: a_2) {
        // Consent is only set when the check passes; otherwise grant and revoke do nothing.
        if (x1.c_2.l()) {
            x1.c_2.o(consent)
        }
    }

    fun revokeTracking() {
        setConsent(a_2.NOT_GRANTED)
    }

    fun grantTracking() {
        setConsent(a_2.GRANTED)
    }

    fun initialize() {
        // The environment and flavor names are fixed, not taken from the build.
        val credentials = createCredentials(application, "release", "caterer")
        val configuration = createConfiguration()
        val consent = getConsentState()

        x1.c_2.e(application.applicationContext, credentials, configuration, consent)

        f3.b_2.g(f3.g_2.a_2().a())

        // Always passes false, so the level is android.util.Log.ERROR.
        x1.c_2.p(getLogLevel(false))
    }
}
