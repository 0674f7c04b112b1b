/*
 * Forwards one apply event to both Adobe and Firebase. Adobe receives an action named by the
 * injected event, and Firebase receives a fixed-name event. Each reporter gets its own map, so the
 * two can carry different parameters.
 */
package com.stepstone.installed.harmonizedappadapters.util.event

import android.annotation.SuppressLint
import android.app.Application
import apply.ApplyTrackingEvent
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import javax.inject.Inject
import tracking4.AbstractTrackingReporter

/**
 * firebase and adobe is called
 */
@SuppressLint("Instantiatable")
class ApplyTrackingCommand @Inject constructor(
        application: Application,
        private val applyEvent: ApplyTrackingEvent,
        private val adobeTrackData: MutableMap<String, String>,
        private val firebaseTrackData: MutableMap<String, String>
) : AbstractTrackingReporter(application) {

    override fun configureFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        firebaseAnalyticsReporter.logEventWithParams("apply_web_view_event", firebaseTrackData)
    }

    /**
     * Unlike the Firebase call above, the action name here varies with applyEvent.
     */
    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction(applyEvent.eventName, adobeTrackData)
    }
}
