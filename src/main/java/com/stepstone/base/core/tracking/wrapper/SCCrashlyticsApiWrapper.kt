/*
 * Forwards breadcrumb logs, non-fatal exceptions and the crash collection switch to
 * FirebaseCrashlytics. It fetches the shared instance on each call, so the wrapper holds no state
 * of its own.
 */
package com.stepstone.base.core.tracking.wrapper

import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Singleton

@Singleton
class SCCrashlyticsApiWrapper {
    fun log(logMessage: String) = FirebaseCrashlytics.getInstance().log(logMessage)

    fun recordException(error: Throwable) = FirebaseCrashlytics.getInstance().recordException(error)

    fun disableCrashCollection() = FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false)

    fun enableCrashCollection() = FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
}
