/*
 * Reports a completed internal apply to four reporters. Adobe gets a page view with the internal
 * apply success state and section plus the map from buildParams. Firebase gets the simple
 * "apply_sent" event. Adjust gets a listing event with the apply-sent token, server id and listing
 * performance. SSA gets reportApplySent with EventType.LISTING and the server id.
 */
package app.tracking.apply

import android.app.Application
import app.listing2.ListingModel
import app.resources.StringIds
import app.tracking.SearchAndListingTrackingInfo
import app.util.putIfNotNull
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCSSAReporter
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver
import reporting.EventType
import tracking4.AbstractTrackingReporter

class InternalApplySuccessTrackingEvent(
    application: Application,
    private val listingModel: ListingModel,
    private val searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
    private val adjustEventValuesProvider: AdjustEventValuesProvider,
    private val listingTrackingParamsResolver: SCListingTrackingParamsResolver,
) : AbstractTrackingReporter(application) {
    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackPage(
            appContext.getString(StringIds.sc_tracking_state_internal_apply_success),
            appContext.getString(
                StringIds.sc_tracking_parameter_value_section_internal_apply_success
            ),
            buildParams()
        )
    }

    /**
     * Builds an insertion-ordered map: the posted date label first, when available, then
     * recommender.jobs, then the always-present job.applicationformtype.
     */
    private fun buildParams(): Map<String, String> {
        val params = linkedMapOf<String, String>()

        val listingDateOriginal = listingModel.dateOriginal
        val listingDatePosted = listingModel.datePosted
        val listingDateExpire = listingModel.dateExpire

        // All three date strings must be non-null and non-blank before any is parsed; if any
        // fails, job.posteddate is left out. toLong still throws NumberFormatException for a
        // non-blank but non-numeric value, such as "abc".
        if (null!==listingDateOriginal && !listingDateOriginal.isBlank() &&
            null!==listingDatePosted && !listingDatePosted.isBlank() &&
            null!==listingDateExpire && !listingDateExpire.isBlank()
        ) {
            params["job.posteddate"] = listingTrackingParamsResolver.getListingDateLabel(
                listingDateOriginal.toLong(),
                listingDatePosted.toLong(),
                listingDateExpire.toLong()
            )
        }

        // Added only when tracking info was passed in and its toTrackingString result goes through
        // putIfNotNull.
        params.putIfNotNull(
            "recommender.jobs",
            searchAndListingTrackingInfo?.toTrackingString()
        )

        // Set unconditionally, unlike the other keys, using the resolver's label for the listing's
        // apply type.
        params["job.applicationformtype"] = listingTrackingParamsResolver.getApplyTypeLabel(listingModel.applyType)

        return params
    }

    override fun configureFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        firebaseAnalyticsReporter.logSimpleEvent("apply_sent")
    }

    override fun configureAdjust(adjustReporter: SCAdjustReporter) {
        adjustReporter.trackListingEvent(
            adjustEventValuesProvider.applySentEventToken(),
            listingModel.serverId,
            listingModel.listingPerformance
        )
    }

    override fun configureSSA(
        eventReporter: SCSSAReporter
    ) {
        eventReporter.reportApplySent(EventType.LISTING, listingModel.serverId)
    }
}
