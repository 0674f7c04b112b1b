/*
 * Passes a throwable to the Crashlytics reporter as a recorded exception, and overrides no other
 * reporter hook.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.SCCrashlyticsReporter
import tracking4.AbstractTrackingReporter

class ThrowableReportEvent(
    application: Application,
    private val error: Throwable
) : AbstractTrackingReporter(application) {

    override fun configureCrashlytics(crashlyticsReporter: SCCrashlyticsReporter) {
        crashlyticsReporter.recordException(error)
    }
}
