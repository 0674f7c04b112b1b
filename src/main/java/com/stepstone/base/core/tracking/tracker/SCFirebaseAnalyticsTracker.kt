/*
 * Sends Firebase Analytics a visit event tagged with the device's font scale and screen size.
 * Consent changes and foreground or background moves switch analytics collection on or off. Unlike
 * the app-statistics trackers, it is gated by the Google tags consent preference, which stays off
 * until consent is granted.
 */
package com.stepstone.base.core.tracking.tracker

import android.app.Application
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import toothpick.InjectConstructor
import tracking4.AbstractTrackingReporter

@InjectConstructor
internal class SCFirebaseAnalyticsTracker(
    private val reporter: SCFirebaseAnalyticsReporter,
    private val application: Application,
    sharedPreferencesRepository: SCSharedPreferencesRepository
) : BaseTracker.GoogleTagsConsentTracker(sharedPreferencesRepository) {

    /**
     * Computed on each read, so the visit carries the configuration current at that moment; a font
     * scale of 1.15f becomes "1.15".
     */
    private val fontScale: String
        get() = application.resources.configuration.fontScale.toString()

    /**
     * Width and height in dp, so 411 and 891 give "411 x 891".
     */
    private val screenSize: String
        get() =
            "${application.resources.configuration.screenWidthDp} x ${application.resources.configuration.screenHeightDp}"

    override fun onBackground() {
        reporter.disableAnalyticsCollection()
    }

    override fun setTrackingEnabled(enabled: Boolean) {
        if (enabled) reporter.enableAnalyticsCollection() else reporter.disableAnalyticsCollection()
    }

    override fun onForeground() {
        reporter.enableAnalyticsCollection()
    }

    override fun execute(trackerCommand: AbstractTrackingReporter) {
        trackerCommand.configureFirebase(reporter)
    }

    override fun trackVisit() {
        reporter.logEventWithParams(
            eventName = "visit",
            mapOf("user_font_scale" to fontScale, "user_screen_size" to screenSize)
        )
    }

    companion object
}
