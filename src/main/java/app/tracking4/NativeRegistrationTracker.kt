package app.tracking4

import android.app.Application
import app.resources.StringIds
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking4.AbstractTrackingReporter

/**
 * Reports the native registration page; the state name is resolved once and cached on first use.
 */
class NativeRegistrationTracker(application: Application) : AbstractTrackingReporter(application) {

    // region Private PROPERTIES to hold config data (stored within lazy lambdas with application in scope)

    private val stateName by lazy { this.application.getString(StringIds.sc_tracking_state_native_registration) }

    // endregion

    // region IMPLEMENT AbstractTrackingReporter

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // An empty map is sent because there is no extra data.
        val trackData = hashMapOf<String, String>()
        adobeAnalyticsReporter.trackPageWithoutSection(stateName, trackData)
    }

    // endregion
}
