/*
 * Reports the options screen as an Adobe page view with a state name and site section from string
 * resources and no extra data. It extends AbstractPageView rather than the reporter directly.
 */
package com.stepstone.base.util.analytics.command.pageview

import android.app.Application

import app.resources.StringIds

import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

import javax.inject.Inject

class SCOptionsPageView @Inject constructor(application: Application) : AbstractPageView(application) {

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val stateName = appContext.getString(StringIds.sc_tracking_state_options)
        val stateSpace = appContext.getString(StringIds.sc_tracking_parameter_value_section_options)

        adobeAnalyticsReporter.trackPage(stateName, stateSpace)
    }

}
