/*
 * Turns Firebase performance monitoring on in the foreground and off in the background. It
 * overrides no other hooks, so commands, visits and activity callbacks fall through to the Tracker
 * no-ops.
 */
package com.stepstone.base.core.tracking.tracker

import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.core.tracking.reporter.FirebasePerformanceReporter
import toothpick.InjectConstructor

@InjectConstructor
internal class FirebasePerformanceTracker(
    private val reporter: FirebasePerformanceReporter,
    sharedPreferencesRepository: SCSharedPreferencesRepository
) : BaseTracker.AppStatisticsTracker(sharedPreferencesRepository) {

    override fun onBackground() {
        reporter.disablePerformance()
    }

    override fun onForeground() {
        reporter.enablePerformance()
    }
}
