/*
 * Ties Crashlytics crash collection to the app's foreground state and to the app-statistics
 * preference. It exposes the reporter to tracking commands through configureCrashlytics.
 */
package com.stepstone.base.core.tracking.tracker

import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.core.tracking.reporter.SCCrashlyticsReporter
import javax.inject.Inject
import tracking4.AbstractTrackingReporter

internal class SCCrashlyticsTracker @Inject constructor(
    private val reporter: SCCrashlyticsReporter,
    sharedPreferencesRepository: SCSharedPreferencesRepository
) : BaseTracker.AppStatisticsTracker(sharedPreferencesRepository) {

    override fun onBackground() {
        reporter.disableCrashCollection()
    }

    override fun onForeground() {
        reporter.enableCrashCollection()
    }

    override fun execute(trackerCommand: AbstractTrackingReporter) {
        trackerCommand.configureCrashlytics(reporter)
    }

    /**
     * A visit does the same as onForeground: it only enables crash collection and sends no event.
     */
    override fun trackVisit() {
        reporter.enableCrashCollection()
    }
}
