/*
 * Reports the screening questions screen as an Adobe page view. It sends the screening questions
 * state, the bottom sheet section value and a map holding the listing id and the optional company
 * id.
 */
package app.tracking.apply

import android.app.Application
import app.resources.StringIds
import app.util.putIfNotNull
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking4.AbstractTrackingReporter

class ScreeningQuestionsTrackingEvent(
    application: Application,
    private val listingId: String,
    private val companyId: Long?
) : AbstractTrackingReporter(
    application
) {

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val params = LinkedHashMap<String, String>()
        // listingId is non-nullable, while companyId is nullable and converted to a string before
        // putIfNotNull.
        params.putIfNotNull("job.listingID", listingId)
        params.putIfNotNull(
            "job.companyID",
            companyId?.toString()
        )
        adobeAnalyticsReporter.trackPage(
            appContext.getString(StringIds.sc_tracking_state_screening_questions),
            appContext.getString(StringIds.sc_tracking_parameter_value_section_bottom_sheet),
            params
        )
    }
}
