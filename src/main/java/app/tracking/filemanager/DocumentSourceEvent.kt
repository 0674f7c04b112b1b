/*
 * Reports one Adobe action naming where a picked document came from. It is Google Drive when the
 * uri string starts with the Drive storage prefix, ignoring case, and another source in every
 * other case.
 */
package app.tracking.filemanager

import android.app.Application
import android.net.Uri
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking4.AbstractTrackingReporter

class DocumentSourceEvent(
    application: Application,
    private val uri: Uri
) : AbstractTrackingReporter(application) {

    /**
     * Sends a single action with no extra data map.
     */
    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.apply {
            trackAction(
                actionName = sourceName()
            )
        }
    }

    private fun sourceName(): String {
        return when {
            isGoogleDrive() -> "FileMgr Doc Source Google Drive"
            else -> "FileMgr Doc Source Other"
        }
    }

    /**
     * Case is ignored, so a prefix in upper case still counts as Google Drive.
     */
    private fun isGoogleDrive() = uri.toString()
        .startsWith(
            prefix = "com.google.android.apps.docs.storage",
            ignoreCase = true
        )

    companion object
}
