/*
 * Reports the apply form web view as an Adobe page view. The page name is the apply form web view
 * state, and the section value is the same bottom sheet section used by
 * ApplyBottomSheetTrackingEvent. The only parameter is the listing's apply type label.
 */
package app.tracking.apply

import android.app.Application
import app.listing2.ListingModel
import app.resources.StringIds
import app.util.putIfNotNull
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver
import tracking4.AbstractTrackingReporter

class ApplyFormWebviewTrackingEvent(
    application: Application,
    private val listing: ListingModel,
    private val listingTrackingParamsResolver: SCListingTrackingParamsResolver
) : AbstractTrackingReporter(
    application
) {

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val params = LinkedHashMap<String, String>()
        // The label comes from the resolver for listing.applyType. It is added through
        // putIfNotNull, so the map can end up empty and the page is still tracked.
        params.putIfNotNull(
            "job.applicationformtype",
            listingTrackingParamsResolver.getApplyTypeLabel(listing.applyType)
        )
        adobeAnalyticsReporter.trackPage(
            appContext.getString(StringIds.sc_tracking_state_atsi_apply_form_webview),
            appContext.getString(StringIds.sc_tracking_parameter_value_section_bottom_sheet),
            params
        )
    }

}
