/*
 * Switches the Facebook reporter on in the foreground and off in the background, and hands it to
 * tracking commands through configureFacebook. The tracker is gated by the app-statistics
 * preference.
 */
package com.stepstone.base.core.tracking.tracker

import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.core.tracking.reporter.FacebookAnalyticsReporter
import toothpick.InjectConstructor
import tracking4.AbstractTrackingReporter

@InjectConstructor
internal class FacebookAnalyticsTracker(
    private val reporter: FacebookAnalyticsReporter,
    sharedPreferencesRepository: SCSharedPreferencesRepository
) : BaseTracker.AppStatisticsTracker(sharedPreferencesRepository) {

    override fun onBackground() = reporter.setEnabled(false)

    override fun onForeground() = reporter.setEnabled(true)

    override fun execute(trackerCommand: AbstractTrackingReporter) {
        trackerCommand.configureFacebook(reporter)
    }

    /**
     * A visit records no event of its own; it only re-enables the reporter, as onForeground does.
     */
    override fun trackVisit() {
        onForeground()
    }
}
