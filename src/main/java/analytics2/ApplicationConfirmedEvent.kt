/*
 * Reports a confirmed job application for one listing to two analytics backends. Adjust gets a
 * listing event under the provider's confirmed-application token, and Adobe gets an "Application
 * Confirmed" action. The Adobe parameters are rebuilt on each configureAdobe call from a KPI flag
 * plus the serialized events that the helper's builder produces from the listing's server id.
 */
package analytics2

import android.app.Application
import app.listing2.ListingModel
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import tracking4.AbstractTrackingReporter

class ApplicationConfirmedEvent(
    application: Application,
    private val listing: ListingModel,
    private val serializedEventsHelper: SCSerializedEventsHelper,
    private val adjustEventValuesProvider: AdjustEventValuesProvider
) :

    AbstractTrackingReporter(application) {



    /**
     * Starts with the KPI flag set to "1" and then merges the serialized listing events; putAll
     * would overwrite the flag if the builder returned the same key.
     */
    private fun buildParams(): Map<String, String> = mutableMapOf<String, String>()
        .apply {
            put("job.applicationconfirmedkpi", "1")
            addSerializedEvents()
        }

    private fun MutableMap<String, String>.addSerializedEvents() {
        putAll(
            serializedEventsHelper.createBuilder()
                .addListingEvent254(listing.serverId)
                .addListingEvent255(listing.serverId)
                .build()
        )
    }

    override fun configureAdjust(adjustReporter: SCAdjustReporter) {
        adjustReporter.trackListingEvent(
            eventName = adjustEventValuesProvider.applicationConfirmedEventToken(),
            listingId = listing.serverId,
            listingPerformance = listing.listingPerformance
        )
    }

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction(ADOBE_EVENT_NAME, buildParams().toMutableMap())
    }

    companion object {
        private const val ADOBE_EVENT_NAME = "Application Confirmed"
    }
}
