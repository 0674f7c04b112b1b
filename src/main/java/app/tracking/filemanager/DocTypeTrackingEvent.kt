/*
 * Base tracking reporter that fills the %s in an action name with "CV" or "Doc", depending on
 * isCvType.
 */
package app.tracking.filemanager

import android.app.Application
import tracking4.AbstractTrackingReporter

abstract class DocTypeTrackingEvent(
    application: Application,
    private val isCvType: Boolean
) : AbstractTrackingReporter(application) {

    protected fun formatTrackName(trackName: String): String {
        return when {
            // For example, "FileMgr %s Storage Failed" becomes "FileMgr CV Storage Failed".
            isCvType -> String.format(trackName, "CV")
            else -> String.format(trackName, "Doc")
        }
    }
}
