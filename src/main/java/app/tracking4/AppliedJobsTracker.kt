/*
 * Reports the applied-jobs page view to Adobe Analytics with an optional entry source and the
 * applied-job count. configureAdobe builds the data map and sends it with the state and section
 * names from string resources. The section name is read once and cached by lazy. The state name is
 * read again on each access.
 */
package app.tracking4

import android.app.Application
import app.resources.StringIds
import app.util.putIfNotNull
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking4.AbstractTrackingReporter

class AppliedJobsTracker(
    application: Application,
    private val appEntranceSource: String?,
    private val appliedJobsCount: Long
) : AbstractTrackingReporter(application) {

    // region Private PROPERTIES to hold config data (stored within lazy lambdas with application in scope)

    private val sectionName by lazy { this.application.getString(StringIds.sc_tracking_parameter_value_section_saved_jobs) }

    // endregion

    // region Private

    private val stateName: String
        get() = application.getString(StringIds.sc_tracking_state_applied_jobs)

    /**
     * The entry source goes through putIfNotNull, but the count is always written as text, so 12
     * becomes "12" and 0 becomes "0".
     */
    private fun buildTrackData(): Map<String, String> {
        val trackDataMap = hashMapOf<String, String>()
        trackDataMap.putIfNotNull("app.entrysource", appEntranceSource)
        trackDataMap["appliedjobs.number"] = "$appliedJobsCount"
        return trackDataMap
    }

    // endregion

    // region IMPLEMENT AbstractTrackingReporter

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val trackData = buildTrackData()
        // toMutableMap builds a new mutable map from the read-only result, which is the form
        // passed to trackPage here.
        adobeAnalyticsReporter.trackPage(stateName, sectionName, trackData.toMutableMap())
    }

    // endregion
}
