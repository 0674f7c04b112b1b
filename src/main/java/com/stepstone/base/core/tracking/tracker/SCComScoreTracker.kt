/*
 * Passes app foreground and background changes, plus activity stop and resume callbacks, to an
 * SCComScoreReporter, making one reporter call per event and holding no state of its own. The
 * shared-preferences repository is only handed up to AppStatisticsTracker, which decides how it is
 * used.
 */
package com.stepstone.base.core.tracking.tracker

import android.app.Activity
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.core.tracking.reporter.SCComScoreReporter
import javax.inject.Inject

internal class SCComScoreTracker @Inject constructor(
    private val comScoreReporter: SCComScoreReporter,
    sharedPreferencesRepository: SCSharedPreferencesRepository
) : BaseTracker.AppStatisticsTracker(sharedPreferencesRepository) {

    override fun onForeground() {
        comScoreReporter.configure()
    }

    /**
     * endSession is not an override, so callers need this concrete type to reach it. It makes the
     * same configure call as onForeground.
     */
    fun endSession() {
        comScoreReporter.configure()
    }

    override fun onBackground() {
        comScoreReporter.start()
    }

    // region activity lifecycle events

    override fun onActivityStopped(activity: Activity) {
        comScoreReporter.pause()
    }

    override fun onActivityResumed(activity: Activity) {
        // Entering on resume and leaving on stop keep comScore's foreground calls paired.
        comScoreReporter.resume()
    }

    // endregion
}
