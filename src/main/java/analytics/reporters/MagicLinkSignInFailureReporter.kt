package analytics.reporters

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking4.AbstractTrackingReporter

/**
 * Tracking reporter for logging when requesting a magic link login request failed
 */
internal class MagicLinkSignInFailureReporter(application: Application): AbstractTrackingReporter(application) {

    /**
     * Sends the failure action with an empty context map; no error detail is attached.
     */
    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) =
            with(adobeAnalyticsReporter) { trackAction("Magic Link Sign In Request Failure", mutableMapOf<String, String>()) }

}
