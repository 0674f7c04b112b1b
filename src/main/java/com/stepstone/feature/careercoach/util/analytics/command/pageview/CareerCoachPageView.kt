/*
 * Reports the career coach landing screen to Adobe Analytics as a page view under a fixed name
 * with no section, and the AbstractPageView base receives the Application.
 */
package com.stepstone.feature.careercoach.util.analytics.command.pageview

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.util.analytics.command.pageview.AbstractPageView

/**
 * The career coach landing screen's page view.
 */
class CareerCoachPageView(application: Application) : AbstractPageView(application) {

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackPageWithoutSection("Career Coach Landing")
    }
}
