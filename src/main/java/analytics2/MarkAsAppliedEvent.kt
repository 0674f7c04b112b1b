/*
 * Reports a listing that is marked as applied as an Adobe "Mark As Applied" action. The parameter
 * map always sets both sent-event flags, the apply-type label and the listing id. It adds the
 * application id, location, category and sector only when each is non-null.
 */
package analytics2

import android.app.Application
import app.listing2.ListingModel
import app.util.putIfNotNull
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver
import tracking4.AbstractTrackingReporter

class MarkAsAppliedEvent(
    application: Application,
    private val listingModel: ListingModel,
    private val jobApplicationId: String?,
    private val listingTrackingParamsResolver: SCListingTrackingParamsResolver
) : AbstractTrackingReporter(application) {

        private fun buildParams(): Map<String, String> = mutableMapOf<String, String>()
        .also { map ->
            map["job.oafsentevent"] = "1"
            map["job.atsisentevent"] = "1"
            map["job.applicationformtype"] = listingTrackingParamsResolver.getApplyTypeLabel(listingModel.applyType)
            // jobApplicationId is nullable, so this key is absent when the caller has no
            // application id.
            map.putIfNotNull("job.applicationid", jobApplicationId)
            map["job.listingID"] = listingModel.serverId
            map.putIfNotNull("job.companyID", listingModel.companyId.toString())
            map.putIfNotNull("job.location", listingModel.location)
            map.putIfNotNull("job.category", listingModel.jobCategory)
            map.putIfNotNull("job.sector", listingModel.sector)
        }

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // The map is copied into a mutable map before it is handed to the reporter.
        adobeAnalyticsReporter.trackAction(ADOBE_EVENT_NAME, buildParams().toMutableMap())
    }

    companion object {
        private const val ADOBE_EVENT_NAME = "Mark As Applied"
    }
}
