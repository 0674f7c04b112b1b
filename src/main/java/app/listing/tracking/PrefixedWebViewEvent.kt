/*
 * Forwards a web view event to Adobe under its given name and to Firebase under a name built from
 * eventNamePrefix, each with its own prepared map.
 */
package app.listing.tracking

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import tracking4.AbstractTrackingReporter

class PrefixedWebViewEvent(
        application: Application,
        private val webViewEventName: String,
        private val eventNamePrefix: String,
        private val adobeTrackData: Map<String, String>,
        private val firebaseTrackData: Map<String, String>
) : AbstractTrackingReporter(application) {

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // toMutableMap hands Adobe a new map, leaving the stored adobeTrackData unchanged.
        adobeAnalyticsReporter.trackAction(webViewEventName, adobeTrackData.toMutableMap())
    }

    override fun configureFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        // E.g. prefix "apply" yields the Firebase event "apply_web_view_event".
        firebaseAnalyticsReporter.logEventWithParams("${eventNamePrefix}_web_view_event", firebaseTrackData)
    }
}
