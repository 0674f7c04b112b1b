/*
 * Logs the outcome of an in-app rating request to Firebase only, using one name for both the event
 * and its single parameter key.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import tracking4.AbstractTrackingReporter

class InAppRatingResultEvent(
    application: Application,
    private val wasSuccessful: Boolean
) : AbstractTrackingReporter(application) {

    override fun configureFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        // The boolean becomes "success" or "fail", the only two values this parameter can take.
        val trackingValue =
            if (wasSuccessful) "success" else "fail"
        firebaseAnalyticsReporter.logEventWithParams(
            "in_app_rating_result",
            mutableMapOf("in_app_rating_result" to trackingValue)
        )
    }
}
