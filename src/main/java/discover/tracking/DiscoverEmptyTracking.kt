/*
 * Sends one Adobe action for an empty Discover tab, with a fresh empty map as its context data.
 */
package discover.tracking

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking4.AbstractTrackingReporter

class DiscoverEmptyTracking(application: Application) : AbstractTrackingReporter(application) {

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("Discover Tab empty", LinkedHashMap())
    }
}
