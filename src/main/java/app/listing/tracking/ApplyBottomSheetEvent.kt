/*
 * Logs a Firebase event when the apply bottom sheet opens, labelling how it was opened from the
 * integer gesture type.
 */
package app.listing.tracking

import android.app.Application
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import tracking4.AbstractTrackingReporter

class ApplyBottomSheetEvent(
    application: Application,
    private val gestureType: Int
) : AbstractTrackingReporter(application) {

    override fun configureFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        firebaseAnalyticsReporter.logEventWithParams("Apply_Bottom_Sheet_Open", mapOf("open_type" to openType))
    }

    /**
     * Maps 1 to "click" and 2 to "swipe"; every other value, such as 0 or 3, becomes "automatic".
     */
    private val openType: String
        get() = when (gestureType) {
            1 -> "click"
            2 -> "swipe"
            else -> "automatic"
        }
}
