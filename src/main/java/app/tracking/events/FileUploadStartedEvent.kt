/*
 * Sends Adobe Analytics the "File Upload Started" action with two context values: a constant "1"
 * under file.uploadstarted and the constructor's fileType under file.type.
 */
package app.tracking.events

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking4.AbstractTrackingReporter

class FileUploadStartedEvent(application: Application,
                             private val fileType: String) : AbstractTrackingReporter(application) {

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("File Upload Started", mutableMapOf("file.uploadstarted" to "1",
                "file.type" to fileType))
    }
}
