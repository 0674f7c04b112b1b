/*
 * Sends the Adobe action for the Send click in native apply, with one fixed parameter set to "1"
 * and nothing taken from a listing.
 */
package analytics2

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking4.AbstractTrackingReporter

class SendApplicationClickEvent(
    application: Application
) : AbstractTrackingReporter(application) {

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction(
            "Native Apply - Send Clicked",
            buildParams().toMutableMap()
        )
    }

    private fun buildParams(): Map<String, String> = mutableMapOf(
        "job.sendapplicationclickevent" to "1"
    )
}
