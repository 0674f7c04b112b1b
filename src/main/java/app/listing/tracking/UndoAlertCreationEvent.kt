/*
 * Sends a single Adobe action, "Undo Alert Creation", with no extra data.
 */
package app.listing.tracking

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking4.AbstractTrackingReporter

class UndoAlertCreationEvent(application: Application) : AbstractTrackingReporter(application) {

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // A fresh empty map is built on each call, so nothing is shared between reports.
        adobeAnalyticsReporter.trackAction(
            "Undo Alert Creation",
            mutableMapOf()
        )
    }
}
