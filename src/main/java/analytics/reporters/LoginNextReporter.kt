/*
 * Sends the Adobe action "Login Page Next Click"; of the base reporter's hooks, only the Adobe one
 * is overridden here.
 */
package analytics.reporters

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking4.AbstractTrackingReporter

internal class LoginNextReporter(application: Application): AbstractTrackingReporter(application) {

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) =
        adobeAnalyticsReporter.trackAction("Login Page Next Click")

}
