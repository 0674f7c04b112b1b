/*
 * Reports a successful apply that arrives through the OCA deeplink. Only ids and a tracking code
 * are available here, no ListingModel. Adjust gets the apply-sent token with the listing id, and
 * Firebase gets "apply_sent". SSA gets an apply-started report followed by an apply-sent report,
 * both with EventType.NONE. Adobe gets a page view without a section whose parameters are fixed
 * keys plus the serialized listing events from SCSerializedEventsHelper.
 */
package app.tracking.apply

import android.app.Application
import app.resources.StringIds
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCSSAReporter
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import reporting.EventType
import tracking4.AbstractTrackingReporter

class OcaApplySuccessTrackingEvent(
    application: Application,
    private val adjustEventValuesProvider: AdjustEventValuesProvider,
    private val trackingCode: String,
    private val listingId: String,
    private val userId: String,
    private val serializedEventsHelper: SCSerializedEventsHelper
) : AbstractTrackingReporter(application) {


    override fun configureAdjust(adjustReporter: SCAdjustReporter) {
        // The performance value is fixed at 0.0 because this class holds no listing performance to
        // pass.
        adjustReporter.trackListingEvent(adjustEventValuesProvider.applySentEventToken(), listingId, 0.0)
    }

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val params = buildParams()
        adobeAnalyticsReporter.trackPageWithoutSection(getSuccessStateText(), params)
    }

    override fun configureFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        firebaseAnalyticsReporter.logSimpleEvent("apply_sent")
    }

    override fun configureSSA(
        eventReporter: SCSSAReporter
    ) {
        // Started is reported before sent, so SSA receives both steps of the apply in one go.
        eventReporter.reportApplyStarted(EventType.NONE, listingId)
        eventReporter.reportApplySent(EventType.NONE, listingId)
    }

    private fun getSuccessStateText() =
        appContext.getString(StringIds.sc_tracking_state_oca_apply_success)

    /**
     * Every value is a non-null constructor argument or a constant, so plain puts are used. The
     * started, confirmed and form-sent flags are all set to "1".
     */
    private fun buildParams(): Map<String, String> {
        val params: MutableMap<String, String> = LinkedHashMap()
        params["tracking.code"] = trackingCode
        params["job.listingID"] = listingId
        params["legacyCandidateId"] = userId
        params["app.entrysource"] = "oca_deeplink_apply"
        params["job.applicationstartedkpi"] = "1"
        params["job.applicationconfirmedkpi"] = "1"
        params["job.oafsentevent"] = "1"
        addSerializedEvents(params)
        return params
    }

    /**
     * The builder adds six listing events for the same listingId, and the built map is merged
     * last. Because putAll replaces existing values, any key it shares with the fixed parameters
     * ends up with the serialized value.
     */
    private fun addSerializedEvents(params: MutableMap<String, String>) {
        val serializedEvents = serializedEventsHelper
            .createBuilder()
            .addListingEvent400(listingId)
            .addListingEvent187(listingId)
            .addListingEvent251(listingId)
            .addListingEvent254(listingId)
            .addListingEvent242(listingId)
            .addListingEvent255(listingId)
            .build()
        params.putAll(serializedEvents)
    }


}
