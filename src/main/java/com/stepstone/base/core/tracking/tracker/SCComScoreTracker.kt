package com.stepstone.base.core.tracking.tracker

import android.app.Activity
import com.stepstone.base.core.tracking.reporter.SCComScoreReporter
import javax.inject.Inject

/**
 * Forwards app session and activity lifecycle callbacks to the comScore reporter; callbacks not
 * overridden here keep the Tracker defaults.
 */
class SCComScoreTracker @Inject constructor(private val comScoreReporter: SCComScoreReporter) : Tracker {

    override fun startSession() {
        comScoreReporter.configure()
    }

    override fun endSession() {
        comScoreReporter.configure()
    }

    override fun pauseSession() {
        comScoreReporter.start()
    }

    // region activity lifecycle events

    override fun onActivityStopped(activity: Activity) {
        // Stopping an activity is reported to comScore through pause.
        comScoreReporter.pause()
    }

    override fun onActivityPaused(activity: Activity) {
        comScoreReporter.resume()
    }

    // endregion
}
