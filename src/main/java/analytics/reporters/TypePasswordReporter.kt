package analytics.reporters

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking4.AbstractTrackingReporter

/**
 * Tracking reporter for logging when a user clicks on the "Type your password" link
 */
internal class TypePasswordReporter(application: Application): AbstractTrackingReporter(application) {

    /**
     * Adobe only; the action is sent without context data.
     */
    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) =
            with(adobeAnalyticsReporter) { trackAction("Type Password Click") }

}
