package analytics.reporters

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking4.AbstractTrackingReporter

/**
 * Tracking reporter for logging when a user clicks on the facebook disconnect button.
 */
internal class DisconnectFacebookReporter(application: Application) : AbstractTrackingReporter(application) {

    /**
     * Adobe only; this reporter sends the action with no context data.
     */
    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) =
        with(adobeAnalyticsReporter) { trackAction("Disconnect Facebook Account Click") }

}
