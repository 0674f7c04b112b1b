/*
 * Reports a web view screen event to Adobe and Firebase, each with its own separately prepared
 * map.
 */
package app.listing.tracking

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import webview3.ScreenEvent
import tracking4.AbstractTrackingReporter

class WebViewTrackingEvent(
        application: Application,
        private val webViewEvent: ScreenEvent,
        private val adobeTrackData: Map<String, String>,
        private val firebaseTrackData: Map<String, String>
) : AbstractTrackingReporter(application) {

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // Adobe receives the name of the given webViewEvent on a fresh mutable copy of
        // adobeTrackData.
        adobeAnalyticsReporter.trackAction(webViewEvent.eventName, adobeTrackData.toMutableMap())
    }

    override fun configureFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        // Firebase always uses the SCREEN_CONTENT_DISPLAY_TIMEOUT name, whatever webViewEvent was
        // passed.
        firebaseAnalyticsReporter.logEventWithParams(ScreenEvent.SCREEN_CONTENT_DISPLAY_TIMEOUT.eventName, firebaseTrackData)
    }
}
