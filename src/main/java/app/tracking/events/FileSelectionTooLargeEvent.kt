/*
 * Sends Adobe Analytics the "FileMgr Selection Too Large" action with no context data, building
 * the report in configureAdobe.
 */
package app.tracking.events

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking4.AbstractTrackingReporter

class FileSelectionTooLargeEvent(application: Application) : AbstractTrackingReporter(application) {

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("FileMgr Selection Too Large")
    }
}
