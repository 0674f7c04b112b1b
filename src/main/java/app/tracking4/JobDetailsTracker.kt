/*
 * Reports the job-details page view to Adobe Analytics. The state name is read once, when the
 * tracker is constructed. The section is read each time configureAdobe runs. The data map holds
 * the entry source, the tracking code and the recommender string, each passed through
 * putIfNotNull.
 */
package app.tracking4

import android.app.Application
import app.resources.StringIds
import app.util.putIfNotNull
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking4.AbstractTrackingReporter
import app.tracking.SearchAndListingTrackingInfo

class JobDetailsTracker(
    application: Application,
    private val appEntranceSource: String?,
    private val trackingCode: String?,
    private val params: SearchAndListingTrackingInfo?
) : AbstractTrackingReporter(application) {

    // region Private PROPERTIES to hold config data

    private val stateName: String = this.application.getString(StringIds.sc_tracking_state_job_details_default)

    // endregion

    // region Private

    private fun buildTrackData(): Map<String, String> {
        val trackDataMap = hashMapOf<String, String>()
        trackDataMap.putIfNotNull("app.entrysource", appEntranceSource)
        trackDataMap.putIfNotNull("tracking.code", trackingCode)
        // When params is null, the safe call passes null here and toTrackingString is never
        // invoked.
        trackDataMap.putIfNotNull("recommender.jobs", params?.toTrackingString())
        return trackDataMap
    }

    // endregion

    // region IMPLEMENT AbstractTrackingReporter

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val trackData = buildTrackData()
        val section = application.getString(StringIds.sc_tracking_parameter_value_section_job_details)
        // toMutableMap copies the built map into the mutable form that trackPage is given.
        adobeAnalyticsReporter.trackPage(stateName, section, trackData.toMutableMap())
    }

    // endregion
}
