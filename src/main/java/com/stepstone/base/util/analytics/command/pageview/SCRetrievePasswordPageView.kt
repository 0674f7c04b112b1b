/*
 * Reports the forgotten-password screen as an Adobe page view, reading the state name and site
 * section from string resources when configureAdobe runs.
 */
package com.stepstone.base.util.analytics.command.pageview

import android.app.Application

import app.resources.StringIds

import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

import javax.inject.Inject

import tracking4.AbstractTrackingReporter

class SCRetrievePasswordPageView @Inject constructor(application: Application) : AbstractTrackingReporter(application) {

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val stateName = appContext.getString(StringIds.sc_tracking_state_forgotten_password)
        val stateSpace = appContext.getString(StringIds.sc_tracking_parameter_value_section_forgotten_password)

        // No data map is sent. SCPageViewFactory builds this view through
        // createRetrievePasswordView.
        adobeAnalyticsReporter.trackPage(stateName, stateSpace)
    }

}
