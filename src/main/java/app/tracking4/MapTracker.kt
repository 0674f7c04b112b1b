/*
 * Reports the map screen page view to Adobe Analytics, with state and section names read from
 * string resources on each call.
 */
package app.tracking4

import android.app.Application
import app.resources.StringIds
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking4.AbstractTrackingReporter

class MapTracker(
    application: Application
) : AbstractTrackingReporter(application) {

    // region IMPLEMENT AbstractTrackingReporter

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val state = application.getString(StringIds.sc_tracking_state_map)
        val section = application.getString(StringIds.sc_tracking_parameter_value_section_map)
        // The two-argument trackPage is used, so no data map is given.
        adobeAnalyticsReporter.trackPage(state, section)
    }

    // endregion
}
