/*
 * Routes lifecycle, referrer, consent and command events to the Adjust reporter, and uses
 * UrlConfig for the tracking permission and the user agent. Both onForeground and trackVisit
 * record a visit and refresh the user agent. Only onForeground also re-enables the reporter before
 * doing so.
 */
package com.stepstone.base.core.tracking.tracker

import android.app.Activity
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import config.UrlConfig
import javax.inject.Inject
import referrer.ReferrerDetailsModel
import tracking4.AbstractTrackingReporter

internal class SCAdjustTracker @Inject constructor(
    private val reporter: SCAdjustReporter,
    private val trackingParamsProvider: UrlConfig,
    sharedPreferencesRepository: SCSharedPreferencesRepository
) : BaseTracker.AppStatisticsTracker(sharedPreferencesRepository) {

    override fun onBackground() {
        reporter.disable()
    }

    /**
     * Consent is passed together with UrlConfig.isAllowed, so the reporter receives both flags
     * rather than the consent alone.
     */
    override fun setTrackingEnabled(enabled: Boolean) {
        reporter.setTrackingEnabled(enabled, trackingParamsProvider.isAllowed)
    }

    override fun onForeground() {
        reporter.enable()
        reporter.trackVisit()
        reporter.updateUserAgent(trackingParamsProvider.userAgent)
    }

    override fun execute(trackerCommand: AbstractTrackingReporter) {
        trackerCommand.configureAdjust(reporter)
    }

    /**
     * Resume and pause map onto the reporter's own onResume and onPause; the activity itself is
     * not passed on.
     */
    override fun onActivityResumed(activity: Activity) {
        reporter.onResume()
    }

    override fun onActivityPaused(activity: Activity) {
        reporter.onPause()
    }

    override fun onReferrerReceived(referrerDetailsModel: ReferrerDetailsModel) {
        reporter.handleReferrer(referrerDetailsModel)
    }

    override fun trackVisit() {
        reporter.trackVisit()
        reporter.updateUserAgent(trackingParamsProvider.userAgent)
    }
}
