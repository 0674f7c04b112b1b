/*
 * Implements Tracker by forwarding each call to the injected SCTealiumReporter, which holds all
 * Tealium state. Activity creation passes the launching intent for deeplink tracking, clearing the
 * session re-runs Tealium setup, and a tracking command runs itself against the reporter.
 */
package com.stepstone.base.core.tracking.tracker

import android.app.Activity
import com.stepstone.base.core.tracking.reporter.SCTealiumReporter
import tracking4.AbstractTrackingReporter
import referrer.ReferrerDetailsModel
import javax.inject.Inject

class SCTealiumTracker @Inject constructor(
    private val tealiumReporter: SCTealiumReporter
) : Tracker {

    override fun onActivityCreated(activity: Activity) {
        tealiumReporter.trackDeeplink(activity.intent)
    }

    override fun trackReferrerDetails(referrerDetailsModel: ReferrerDetailsModel) {
        tealiumReporter.trackInstallReferrer(referrerDetailsModel)
    }

    override fun clearSession() {
        tealiumReporter.setupTealium()
    }

    /**
     * The command decides which reporter calls to make; this tracker only hands over its reporter.
     */
    override fun executeCommand(trackerCommand: AbstractTrackingReporter) {
        trackerCommand.execute(tealiumReporter)
    }

    override fun startTracking() {
        tealiumReporter.startTracking()
    }

    override fun stopTracking() {
        tealiumReporter.stopTracking()
    }
}
