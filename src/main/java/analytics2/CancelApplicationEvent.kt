/*
 * Sends an Adobe action when a pending application is cancelled, carrying a fixed cancel flag plus
 * the listing's form type and application state labels from the resolver. Each configureAdobe call
 * builds a new map through buildParams.
 */
package analytics2

import android.app.Application
import app.listing2.ListingModel
import app.util.putIfNotNull
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver
import tracking4.AbstractTrackingReporter

class CancelApplicationEvent(
    application: Application,
    private val listing: ListingModel,
    private val listingTrackingParamsResolver: SCListingTrackingParamsResolver
) : AbstractTrackingReporter(application) {

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction(
            "Cancel Pending Application",
            buildParams().toMutableMap()
        )
    }

    private fun buildParams(): Map<String, String> {
        // The flag is always set to "1"; the two resolver labels are added after it through
        // putIfNotNull.
        return mutableMapOf(
            "pending_app_cancelevent" to "1"
        ).apply {
            putIfNotNull(
                "job.applicationformtype",
                listingTrackingParamsResolver.getApplyTypeLabel(listing.applyType)
            )

            // The state label is requested with true as the second argument.
            putIfNotNull(
                "job.state",
                listingTrackingParamsResolver.getApplyStatusLabel(listing.applyStatus, true)
            )
        }
    }
}
