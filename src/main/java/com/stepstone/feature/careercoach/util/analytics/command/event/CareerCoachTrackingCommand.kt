package com.stepstone.feature.careercoach.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking4.AbstractTrackingReporter

/**
 * The career coach section was shown, with whether its content (the chat entry) was on.
 */
class CareerCoachTrackingCommand(application: Application, private val contentShown: Boolean) : AbstractTrackingReporter(application) {

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("Career Coach Section Viewed", mapOf("careercoach.contentshown" to contentShown.toString()))
    }
}
