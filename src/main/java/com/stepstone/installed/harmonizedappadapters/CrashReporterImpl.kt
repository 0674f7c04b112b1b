/*
 * Forwards each throwable reported through ErrorCallback to the injected Crashlytics reporter as a
 * recorded exception, without rethrowing it.
 */
package com.stepstone.installed.harmonizedappadapters

import com.stepstone.base.core.tracking.reporter.SCCrashlyticsReporter
import app.util2.ErrorCallback
import javax.inject.Inject

class CrashReporterImpl @Inject constructor(
    private val scCrashlyticsReporter: SCCrashlyticsReporter
) : ErrorCallback {
    override fun onError(throwable: Throwable) {
        scCrashlyticsReporter.recordException(throwable)
    }
}
