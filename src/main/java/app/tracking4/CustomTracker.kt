/*
 * Sends an Adobe Analytics page view whose state, section and data all come from the caller, so no
 * string resources are read.
 */
package app.tracking4

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking4.AbstractTrackingReporter

class CustomTracker(
    application: Application,
    private val trackStateName: String,
    private val siteSection: String,
    private val trackData: Map<String, String>
) : AbstractTrackingReporter(application) {

    // region IMPLEMENT AbstractTrackingReporter

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // The caller's read-only map is copied into a new mutable map for trackPage.
        adobeAnalyticsReporter.trackPage(trackStateName, siteSection, trackData.toMutableMap())
    }

    // endregion
}
