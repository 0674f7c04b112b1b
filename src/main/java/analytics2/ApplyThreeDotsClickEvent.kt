/*
 * Reports a click on the apply three-dots control as an Adobe action only, with the listing's
 * apply-type and apply-status labels. Each label is left out when the resolver returns null, and
 * the map is rebuilt on every configureAdobe call.
 */
package analytics2

import android.app.Application
import app.listing2.ListingModel
import app.util.putIfNotNull
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver
import tracking4.AbstractTrackingReporter

class ApplyThreeDotsClickEvent(
    application: Application,
    private val listing: ListingModel,
    private val listingTrackingParamsResolver: SCListingTrackingParamsResolver
) :

    AbstractTrackingReporter(application) {

    private fun buildParams(): Map<String, String> = mutableMapOf<String, String>()
        .apply {
            // The apply-type label comes straight from listing.applyType; the status label below
            // uses the same forced-pending setting as ApplyBottomSheetCloseEvent.
            putIfNotNull("job.applicationformtype", listingTrackingParamsResolver.getApplyTypeLabel(listing.applyType))
            // forcePendingForMissingApplyStatus = true lets an unrecognised status still produce a label.
            putIfNotNull("job.state", listingTrackingParamsResolver.getApplyStatusLabel(listing.applyStatus, forcePendingForMissingApplyStatus = true))
        }

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction(ADOBE_EVENT_NAME, buildParams().toMutableMap())
    }

    companion object {
        private const val ADOBE_EVENT_NAME = "Apply 3 dots Click"
    }
}
