/*
 * Initializes the SSA reporter on foreground and on each visit. It is the only tracker here that
 * marks itself unconditional; every other one keeps the Tracker default of false.
 */
package com.stepstone.base.core.tracking.tracker

import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.core.tracking.reporter.SCSSAReporter
import javax.inject.Inject
import tracking4.AbstractTrackingReporter

internal class SCSSATracker @Inject constructor(
    private val reporter: SCSSAReporter,
    sharedPreferencesRepository: SCSharedPreferencesRepository
) : BaseTracker.AppStatisticsTracker(sharedPreferencesRepository) {

    override val isUnconditional: Boolean
        get() = true

    /**
     * There is no onBackground override, so moving to the background leaves the reporter running.
     */
    override fun onForeground() {
        reporter.initialize()
    }

    override fun execute(trackerCommand: AbstractTrackingReporter) {
        trackerCommand.configureSSA(reporter)
    }

    override fun trackVisit() {
        reporter.initialize()
    }
}
