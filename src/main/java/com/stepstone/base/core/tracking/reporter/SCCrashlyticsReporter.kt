/*
 * Passes crash collection switches, log messages and recorded exceptions straight to the
 * Crashlytics wrapper, with no state or logic of its own.
 */
package com.stepstone.base.core.tracking.reporter

import com.stepstone.base.core.tracking.wrapper.SCCrashlyticsApiWrapper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCCrashlyticsReporter @Inject constructor(private val crashlyticsApiWrapper: SCCrashlyticsApiWrapper) {

    fun disableCrashCollection() {
        crashlyticsApiWrapper.disableCrashCollection()
    }

    fun enableCrashCollection() {
        crashlyticsApiWrapper.enableCrashCollection()
    }

    fun log(logMessage: String) {
        crashlyticsApiWrapper.log(logMessage)
    }

    fun recordException(error: Throwable) {
        crashlyticsApiWrapper.recordException(error)
    }
}
