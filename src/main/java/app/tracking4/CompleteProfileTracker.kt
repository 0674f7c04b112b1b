/*
 * Reports the complete-profile page view to Adobe Analytics, with state and section names read
 * from string resources each time configureAdobe runs.
 */
package app.tracking4

import android.app.Application
import app.resources.StringIds
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking4.AbstractTrackingReporter

class CompleteProfileTracker(application: Application) : AbstractTrackingReporter(application) {

    // region IMPLEMENT AbstractTrackingReporter

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // The map stays empty, so this page sends only its state and section and no custom
        // variables.
        val trackDataMap = mutableMapOf<String, String>()
        val state = application.getString(StringIds.sc_tracking_state_complete_profile)
        val section = application.getString(StringIds.sc_tracking_parameter_value_section_complete_profile_data)
        adobeAnalyticsReporter.trackPage(state, section, trackDataMap)
    }

    // endregion
}
