/*
 * Reports a sent application. Adjust receives the apply-sent token together with the ad id and an
 * optional performance value, and Firebase receives a plain apply_sent event with no parameters.
 */
package apply.tracking

import android.app.Application
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import tracking4.AbstractTrackingReporter

internal class ApplySentTracking(
    application: Application,
    private val jobAdId: String,
    private val jobAdPerformance: Double?,
    private val adjustEventValuesProvider: AdjustEventValuesProvider
) : AbstractTrackingReporter(application) {

    override fun configureAdjust(adjustReporter: SCAdjustReporter) {
        // Arguments are positional (token, job id, performance), and a null performance is passed
        // through unchanged.
        adjustReporter.trackEvent(
            adjustEventValuesProvider.applySentToken,
            jobAdId,
            jobAdPerformance
        )
    }

    override fun configureFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        firebaseAnalyticsReporter.logSimpleEvent("apply_sent")
    }
}
