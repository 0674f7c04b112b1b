/*
 * Routes app and activity lifecycle events and tracking commands to an SCIVWReporter and keeps no
 * state. Foreground and background both call trackLaunch, activity creation starts a session, and
 * each activity resume calls pause on the reporter.
 */
package com.stepstone.base.core.tracking.tracker

import android.app.Activity
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.core.tracking.command.AnalyticsEvent
import com.stepstone.base.core.tracking.reporter.SCIVWReporter
import javax.inject.Inject
import tracking4.AbstractTrackingReporter

internal class SCIVWTracker @Inject constructor(
    private val ivwReporter: SCIVWReporter,
    sharedPreferencesRepository: SCSharedPreferencesRepository
) : BaseTracker.AppStatisticsTracker(sharedPreferencesRepository) {

    override fun onForeground() {
        ivwReporter.trackLaunch()
    }

    override fun onBackground() {
        ivwReporter.trackLaunch()
    }

    /**
     * resumeSession is not part of the base contract, so only holders of this concrete type can
     * call it.
     */
    fun resumeSession() {
        ivwReporter.resume()
    }

    /**
     * The safe cast silently drops any command that is not an AnalyticsEvent. Matching commands
     * report themselves against the IVW reporter.
     */
    override fun execute(trackerCommand: AbstractTrackingReporter) {
        (trackerCommand as? AnalyticsEvent)?.report(ivwReporter)
    }

    // region activity lifecycle events

    override fun onActivityCreated(activity: Activity) {
        ivwReporter.startSession()
    }

    override fun onActivityResumed(activity: Activity) {
        ivwReporter.pause()
    }

    // endregion
}
