package analytics.reporters

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking4.AbstractTrackingReporter

/**
 * Tracking reporter for logging when a user clicks on the google disconnect button.
 */
internal class DisconnectGoogleReporter(application: Application): AbstractTrackingReporter(application) {
    
    /**
     * Adobe only, with no context data; the action name must match what Adobe reports expect.
     */
    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) =
        with(adobeAnalyticsReporter) { trackAction("Disconnect Google Account Click") }
    
}
