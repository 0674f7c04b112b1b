/*
 * Reports a file-manager selection change to Adobe, with the selected document count sent as a
 * string under filemgr.numofselecteddocs.
 */
package app.tracking.filemanager

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

class SelectionChangedEvent(
    application: Application,
    private val selectedDocumentsAmount: Int,
    isCvType: Boolean
) : DocTypeTrackingEvent(application, isCvType) {

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.apply {
            // The "%ss" pattern yields "FileMgr CVs Selection Changed" or "FileMgr Docs Selection
            // Changed".
            trackAction(
                actionName = formatTrackName("FileMgr %ss Selection Changed"),
                data = mapOf("filemgr.numofselecteddocs" to selectedDocumentsAmount.toString())
            )
        }
    }
}
