package com.stepstone.base.core.tracking.tracker

import android.app.Activity
import app.analytics3.AnalyticsEvent
import com.stepstone.base.core.tracking.reporter.SCIVWReporter
import javax.inject.Inject

/**
 * Forwards session, lifecycle and analytics events to the IVW reporter.
 */
class SCIVWTracker @Inject constructor(private val ivwReporter: SCIVWReporter) : Tracker {

    override fun startSession() {
        ivwReporter.trackLaunch()
    }

    override fun endSession() {
        ivwReporter.trackLaunch()
    }

    override fun resumeSession() {
        ivwReporter.resume()
    }

    override fun handleCommand(trackerCommand: AnalyticsEvent) {
        // Each event picks its own reporter calls, so this tracker stays unaware of the event
        // kinds.
        trackerCommand.execute(ivwReporter)
    }

    // region activity lifecycle events

    override fun onActivityCreated(activity: Activity) {
        // Creating any activity starts an IVW reporter session, so this may run once per created
        // activity.
        ivwReporter.startSession()
    }

    override fun onActivityResumed(activity: Activity) {
        ivwReporter.pause()
    }

    // endregion
}
