/*
 * Reports a failed document storage to Adobe, with the action name tagged by document type and the
 * failure reasons sent as one joined data value.
 */
package app.tracking.filemanager

import android.app.Application
import app.util.putIfNotNull
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

class StorageFailedEvent(
    application: Application,
    private val failReason: List<String>,
    isCvType: Boolean
) : DocTypeTrackingEvent(application, isCvType) {

    private fun buildFailReasonMap(): Map<String, String> {
        // Reasons are joined with "|", so ["size", "type"] becomes "size|type". An empty list
        // gives a null reason, which goes to putIfNotNull instead of being sent as an empty
        // string.
        val reason = failReason.takeIf { it.isNotEmpty() }
            ?.joinToString(separator = "|")
        return hashMapOf<String, String>().apply {
            putIfNotNull(key = "file.storagefailreason", value = reason)
        }
    }

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.apply {
            trackAction(
                actionName = formatTrackName("FileMgr %s Storage Failed"),
                data = buildFailReasonMap()
            )
        }
    }
}
