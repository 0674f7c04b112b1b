/*
 * Reports the viewed-jobs page view to Adobe Analytics without a section, sending an optional
 * entry source and the viewed-job count.
 */
package app.tracking4

import android.app.Application
import app.resources.StringIds
import app.util.putIfNotNull
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking4.AbstractTrackingReporter

class ViewedJobsTracker(
    application: Application,
    private val appEntranceSource: String?,
    private val viewedJobsCount: Long
) : AbstractTrackingReporter(application) {

    // region Private

    private fun buildTrackData(): Map<String, String> {
        val trackDataMap = hashMapOf<String, String>()
        trackDataMap.putIfNotNull("app.entrysource", appEntranceSource)
        // The count is always written as text, even when it is 0, so 3 becomes "3".
        trackDataMap["viewedjobs.number"] = "$viewedJobsCount"
        return trackDataMap
    }

    // endregion

    // region IMPLEMENT AbstractTrackingReporter

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val trackData = buildTrackData()
        val state = application.getString(StringIds.sc_tracking_state_viewed_jobs)
        // The state string is read on each call, and the data is copied into a mutable map for
        // trackPageWithoutSection.
        adobeAnalyticsReporter.trackPageWithoutSection(state, trackData.toMutableMap())
    }

    // endregion
}
