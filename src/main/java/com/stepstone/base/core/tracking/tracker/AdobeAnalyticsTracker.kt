/*
 * Connects the Adobe reporter to app-wide tracking events. Foreground and background switch
 * tracking on and off, and activity resume and pause drive lifecycle collection and flushing.
 * Install referrers and visits are forwarded to the reporter. Whether the tracker runs at all
 * comes from the app-statistics preference it inherits from AppStatisticsTracker.
 */
package com.stepstone.base.core.tracking.tracker

import android.app.Activity
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import javax.inject.Inject
import referrer.ReferrerDetailsModel
import tracking4.AbstractTrackingReporter

internal class AdobeAnalyticsTracker @Inject constructor(
    private val reporter: AdobeAnalyticsReporter,
    sharedPreferencesRepository: SCSharedPreferencesRepository
) : BaseTracker.AppStatisticsTracker(sharedPreferencesRepository) {

    override fun onBackground() = reporter.disableTracking()

    override fun onForeground() = reporter.enableTracking()

    /**
     * The command chooses its Adobe-specific setup and receives this tracker's reporter to apply
     * it to.
     */
    override fun execute(trackerCommand: AbstractTrackingReporter) {
        trackerCommand.configureAdobe(reporter)
    }

    /**
     * Each resumed activity hands itself to collectLifecycle, and each paused activity
     * triggers a flush.
     */
    override fun onActivityResumed(activity: Activity) = reporter.collectLifecycle(activity)

    override fun onActivityPaused(activity: Activity) = reporter.flush()

    override fun onReferrerReceived(referrerDetailsModel: ReferrerDetailsModel) {
        reporter.trackInstallReferrer(referrerDetailsModel)
    }

    override fun trackVisit() {
        reporter.initialize()
    }
}
