/*
 * Forwards a job-ad web view event with caller-supplied data. Adobe gets the caller's event name
 * and Adobe map, while Firebase always gets the fixed name jobAd_web_view_event with its own map.
 */
package app.listing.tracking

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import tracking4.AbstractTrackingReporter

class JobAdWebViewEvent(
    application: Application,
    private val jobAdEvent: String,
    private val adobeTrackData: Map<String, String>,
    private val firebaseTrackData: Map<String, String>
) : AbstractTrackingReporter(application) {

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // The reporter receives a new mutable copy, so the caller's map is not touched.
        adobeAnalyticsReporter.trackAction(jobAdEvent, adobeTrackData.toMutableMap())
    }

    override fun configureFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        firebaseAnalyticsReporter.logEventWithParams("jobAd_web_view_event", firebaseTrackData)
    }

}
