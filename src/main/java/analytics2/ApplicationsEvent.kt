/*
 * Reports an application for one listing to Adjust and Adobe. The Adobe parameters combine a KPI
 * flag with serialized events 241 and 242, plus performance event 945 when the listing has a
 * performance value. The Adjust token is read from a string resource through the application, so
 * whether Adjust is called depends on that resource's content.
 */
package analytics2

import android.app.Application
import app.listing2.ListingModel
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import app.strings.StringIds
import tracking4.AbstractTrackingReporter

class ApplicationsEvent(
    application: Application,
    private val listing: ListingModel,
    private val serializedEventsHelper: SCSerializedEventsHelper
) :

    AbstractTrackingReporter(application) {

    private fun buildParams(): Map<String, String> = mutableMapOf<String, String>()
        .apply {
            put("job.applicationskpi", "1")
            addSerializedEvents()
        }

    private fun MutableMap<String, String>.addSerializedEvents() {
        val builder = serializedEventsHelper.createBuilder()
            .addListingEvent241(listing.serverId)
            .addListingEvent242(listing.serverId)
        // Skipped when listingPerformance is null; otherwise the value is converted to Double
        // before it is serialized with the server id.
        listing.listingPerformance?.let { builder.addListingPerformance945(it.toDouble(), listing.serverId) }
        putAll(builder.build())
    }

    override fun configureAdjust(adjustReporter: SCAdjustReporter) {
        val eventToken = application.getString(StringIds.sc_settings_tracker_adjust_event_token)
        // an empty token means Adjust tracking of this event is not configured
        if (eventToken.isNotEmpty()) {
            adjustReporter.trackListingEvent(
                eventName = eventToken,
                listingId = listing.serverId,
                listingPerformance = listing.listingPerformance
            )
        }
    }

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // A new map is built on each call and copied into a mutable map before it is handed to the
        // reporter.
        adobeAnalyticsReporter.trackAction(ADOBE_EVENT_NAME, buildParams().toMutableMap())
    }

    companion object {
        private const val ADOBE_EVENT_NAME = "Applications"
    }
}
