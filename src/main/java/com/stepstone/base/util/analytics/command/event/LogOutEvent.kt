/*
 * Reports a logout to both Adobe and Firebase. Both read the same optional journey point, but each
 * builds its own map with its own key names.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import app.util.putIfNotNull
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import tracking4.AbstractTrackingReporter

class LogOutEvent(
    application: Application,
    private val logoutType: String,
    private val userJourneyPoint: String?
) : AbstractTrackingReporter(application) {

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val trackData = mutableMapOf(
            "user.logoutevent" to "1",
            "user.logouttype" to logoutType
        ).also {
            // The journey point may be null, so it goes through putIfNotNull instead of the map
            // literal.
            it.putIfNotNull("user.journeypoint", userJourneyPoint)
        }
        adobeAnalyticsReporter.trackAction("Log Out", trackData)
    }

    override fun configureFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        // Unlike the Adobe map, this map can hold a null value for "user_journey_moment", because
        // userJourneyPoint is passed in directly.
        firebaseAnalyticsReporter.logEventWithParams(
            "log_out",
            mapOf("user_journey_moment" to userJourneyPoint)
        )
    }
}
