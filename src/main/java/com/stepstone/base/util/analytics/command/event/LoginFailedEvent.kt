/*
 * Reports a failed login to Adobe as a "Login Failed" action, carrying a failure flag of "1" and
 * the caller's failure type string as given.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking4.AbstractTrackingReporter

class LoginFailedEvent(
    application: Application,
    private val failureType: String
) : AbstractTrackingReporter(application) {

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction(
            "Login Failed",
            mutableMapOf(
                "user.loginfailureevent" to "1",
                "user.loginfailuretype" to failureType
            )
        )
    }
}
