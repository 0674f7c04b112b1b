/*
 * Logs a Firebase event when the apply sheet opens, with an open_type parameter derived from the
 * integer open type given at construction.
 */
package apply.tracking

import android.app.Application
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import tracking4.AbstractTrackingReporter

class ApplyOpenTracking(
    application: Application,
    private val applyOpenType: Int,
) : AbstractTrackingReporter(application) {

    override fun configureFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        mapOf(
            "open_type" to getOpenTypeName()
        ).also {
            firebaseAnalyticsReporter.logEventWithParams(
                "Apply_Bottom_Sheet_Open",
                it
            )
        }
    }

    /**
     * Maps 1 to "click" and 2 to "swipe"; any other value, including 0 or a negative number, falls
     * back to "automatic".
     */
    private fun getOpenTypeName(): String {
        return when (applyOpenType) {
            1 -> "click"
            2 -> "swipe"
            else -> "automatic"
        }
    }
}
