/*
 * Sends an Adobe action for the Next click in the apply flow, with the listing's application form
 * type as its only possible parameter. configureAdobe builds the map afresh through buildParams on
 * each call.
 */
package analytics2

import android.app.Application
import app.listing2.ListingModel
import app.util.putIfNotNull
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver
import tracking4.AbstractTrackingReporter

class ApplyNextClickEvent(
    application: Application,
    private val listing: ListingModel,
    private val listingTrackingParamsResolver: SCListingTrackingParamsResolver
) : AbstractTrackingReporter(application) {

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // toMutableMap hands the reporter a mutable copy of the built map, not the map buildParams
        // created.
        adobeAnalyticsReporter.trackAction(
            "ATSi Apply - Next Click",
            buildParams().toMutableMap()
        )
    }

    private fun buildParams(): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            putIfNotNull(
                "job.applicationformtype",
                listingTrackingParamsResolver.getApplyTypeLabel(listing.applyType)
            )
        }
    }
}
