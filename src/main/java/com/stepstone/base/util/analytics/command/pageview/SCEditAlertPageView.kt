/*
 * Reports the edit-alert screen as an Adobe page view, reading the state name and site section
 * from string resources each time configureAdobe runs.
 */
package com.stepstone.base.util.analytics.command.pageview

import android.app.Application

import app.resources.StringIds

import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

import javax.inject.Inject

import tracking4.AbstractTrackingReporter

class SCEditAlertPageView @Inject constructor(application: Application) : AbstractTrackingReporter(application) {

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val stateName = appContext.getString(StringIds.sc_tracking_state_edit_alert)
        val stateSpace = appContext.getString(StringIds.sc_tracking_parameter_value_section_edit_alert)

        // No extra data map is sent with this page.
        adobeAnalyticsReporter.trackPage(stateName, stateSpace)
    }

}
