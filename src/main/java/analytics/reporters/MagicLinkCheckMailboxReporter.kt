package analytics.reporters

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking4.AbstractTrackingReporter

/**
 * Tracking reporter for logging when a user clicks on the "Check you mailbox" button
 */
internal class MagicLinkCheckMailboxReporter(application: Application): AbstractTrackingReporter(application) {

    /**
     * Passes an empty mutable map, so the action carries no context data and only Adobe receives
     * it.
     */
    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) =
            with(adobeAnalyticsReporter) { trackAction("Magic Link Check Mailbox Click", mutableMapOf<String, String>()) }

}
