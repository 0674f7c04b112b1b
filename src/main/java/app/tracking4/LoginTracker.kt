/*
 * Reports the login page view to Adobe Analytics under the login section, adding one data entry
 * only when the tracker was built with prefilled set to true.
 */
package app.tracking4

import android.app.Application
import app.resources.StringIds
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking4.AbstractTrackingReporter

class LoginTracker(
    application: Application,
    private val prefilled: Boolean
) : AbstractTrackingReporter(application) {

    // region Private

    private fun buildTrackData(): Map<String, String> {
        val trackDataMap = mutableMapOf<String, String>()
        // A prefilled login adds the key with value "1". Otherwise the key is left out entirely,
        // not written as "0", and the map stays empty.
        if (prefilled) {
            trackDataMap["login.prefilled"] = "1"
        }
        return trackDataMap
    }

    // endregion

    // region IMPLEMENT AbstractTrackingReporter

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val trackData = buildTrackData()
        val state = application.getString(StringIds.sc_tracking_state_login)
        val section = application.getString(StringIds.sc_tracking_parameter_value_section_login)
        adobeAnalyticsReporter.trackPage(state, section, trackData.toMutableMap())
    }

    // endregion
}
