/*
 * Builds a CrashlyticsMessageEvent for a log message, pairing it with the injected Application.
 */
package com.stepstone.base.core.tracking.command.event.factory

import android.app.Application
import javax.inject.Inject
import tracking.crashlytics.CrashlyticsMessageEvent

class SCLogMessageFactory @Inject constructor(
    private val application: Application
) {

    fun create(message: String) = CrashlyticsMessageEvent(application, message)

}
