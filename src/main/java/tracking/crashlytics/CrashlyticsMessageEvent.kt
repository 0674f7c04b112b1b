/*
 * Tracking event that writes the message given at construction to the Crashlytics log when its
 * Crashlytics configuration step runs.
 */
package tracking.crashlytics

import android.app.Application
import com.stepstone.base.core.tracking.reporter.SCCrashlyticsReporter
import tracking4.AbstractTrackingReporter

class CrashlyticsMessageEvent(
    application: Application,
    private val message: String
) : AbstractTrackingReporter(application) {

    override fun configureCrashlytics(crashlyticsReporter: SCCrashlyticsReporter) {
        crashlyticsReporter.log(message)
    }
}
