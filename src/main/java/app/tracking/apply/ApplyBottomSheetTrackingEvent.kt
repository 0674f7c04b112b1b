/*
 * Reports the apply bottom sheet as an Adobe page view. It sends the bottom sheet state and
 * section strings with an insertion-ordered map holding the listing and company ids. Only
 * configureAdobe is overridden.
 */
package app.tracking.apply

import android.app.Application
import app.resources.StringIds
import app.util.putIfNotNull
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking4.AbstractTrackingReporter

class ApplyBottomSheetTrackingEvent(
    application: Application,
    private val companyId: Long?,
    private val listingId: String?
) : AbstractTrackingReporter(application) {

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val params = LinkedHashMap<String, String>()
        // Both ids are optional, so each goes through putIfNotNull; the company id is first
        // converted to its string form.
        params.putIfNotNull("job.listingID", listingId)
        params.putIfNotNull("job.companyID", companyId?.toString())
        adobeAnalyticsReporter.trackPage(
            appContext.getString(StringIds.sc_tracking_state_apply_bottom_sheet),
            appContext.getString(StringIds.sc_tracking_parameter_value_section_bottom_sheet),
            params
        )
    }

}
