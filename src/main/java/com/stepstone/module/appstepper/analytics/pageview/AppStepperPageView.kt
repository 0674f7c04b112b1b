package com.stepstone.module.appstepper.analytics.pageview

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.util.analytics.command.pageview.AbstractPageView
import com.stepstone.feature.appstepper.R

/**
 * Page view of the app stepper, the screen where the user moves an applied job through its steps
 * (spoken to recruiter, interview, offer, archive).
 */
class AppStepperPageView(application: Application) : AbstractPageView(application) {

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackPageWithoutSection(appContext.getString(R.string.sc_tracking_state_app_stepper), mutableMapOf())
    }
}
