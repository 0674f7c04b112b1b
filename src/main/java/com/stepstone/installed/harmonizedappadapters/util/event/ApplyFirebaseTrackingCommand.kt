/*
 * Sends a Firebase event with a fixed name and the given parameters, so only the parameter map
 * varies between instances.
 */
package com.stepstone.installed.harmonizedappadapters.util.event

import android.annotation.SuppressLint
import android.app.Application
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import javax.inject.Inject
import tracking4.AbstractTrackingReporter

@SuppressLint("Instantiatable")
class ApplyFirebaseTrackingCommand @Inject constructor(
        application: Application,
        private val firebaseTrackData: MutableMap<String, String> = mutableMapOf()
) : AbstractTrackingReporter(application) {

    override fun configureFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        // With the default empty map, the event is logged with no parameters at all.
        firebaseAnalyticsReporter.logEventWithParams("apply_web_view_event", firebaseTrackData)
    }
}
