/*
 * Implements Tracker by passing each session, referrer, command and activity callback to a single
 * SCSitecatalystReporter. Starting and ending a session both call initialize. A paused activity is
 * reported through trackActivity, and a stopped activity triggers the reporter's startSession.
 */
package com.stepstone.base.core.tracking.tracker

import android.app.Activity
import app.analytics3.AnalyticsEvent
import referrer.ReferrerDetailsModel as ReferrerDetails
import com.stepstone.base.core.tracking.reporter.SCSitecatalystReporter
import javax.inject.Inject

class SCSiteCatalystTracker @Inject constructor(
    private val sitecatalystReporter: SCSitecatalystReporter
) : Tracker {

    override fun startSession() {
        sitecatalystReporter.initialize()
    }

    override fun endSession() {
        sitecatalystReporter.initialize()
    }

    /**
     * The referrer model is passed on as received, and the reporter does any reading of its
     * fields.
     */
    override fun handleReferrerDetails(referrerDetailsModel: ReferrerDetails) {
        sitecatalystReporter.processReferrer(referrerDetailsModel)
    }

    /**
     * The command decides which reporter methods run. This tracker only supplies the Sitecatalyst
     * reporter as the target.
     */
    override fun handleCommand(trackerCommand: AnalyticsEvent) {
        trackerCommand.execute(sitecatalystReporter)
    }

    // region activity lifecycle events

    override fun onActivityPaused(activity: Activity) {
        sitecatalystReporter.trackActivity(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        sitecatalystReporter.startSession()
    }

    // endregion
}
