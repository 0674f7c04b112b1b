/*
 * Reports a page view for the job alert list to Adobe Analytics. The state name and section name
 * come from string resources. An optional entry source is sent as an extra parameter.
 */
package app.analytics5

import android.app.Application
import app.resources.StringIds
import app.util.putIfNotNull
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.util.analytics.command.pageview.AbstractPageView

class JobAlertPageViewCommand(application: Application, private val appEntranceSource: String?) : AbstractPageView(application) {

    /**
     * Lazy, so each string lookup runs only when configureAdobe first reads it.
     */
    private val sectionName: String by lazy {
        this.application.getString(StringIds.sc_tracking_parameter_value_section_job_alert_list)
    }
    private val stateName: String by lazy {
        this.application.getString(StringIds.sc_tracking_state_job_alert_list)
    }

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // The extra parameters are passed as a new mutable copy of the entry-source map.
        adobeAnalyticsReporter.trackPage(
            stateName, sectionName, buildEntrySourceParams().toMutableMap()
        )
    }

    private fun buildEntrySourceParams(): Map<String, String> = HashMap<String, String>().apply {
        putIfNotNull("app.entrysource", appEntranceSource)
    }

}
