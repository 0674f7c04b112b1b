/*
 * Reports the user-registration screen as an Adobe page view. configureAdobe reads the state name
 * and site section from string resources and passes both to trackPage.
 */
package com.stepstone.base.util.analytics.command.pageview

import android.app.Application

import app.resources.StringIds

import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

import javax.inject.Inject

import tracking4.AbstractTrackingReporter

class SCCreateAccountPageView @Inject constructor(application: Application) : AbstractTrackingReporter(application) {

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val stateName = appContext.getString(StringIds.sc_tracking_state_user_registration)
        val stateSpace = appContext.getString(StringIds.sc_tracking_parameter_value_section_user_registration)
        // No extra data map is passed here, unlike the views that send an entry source.
        adobeAnalyticsReporter.trackPage(stateName, stateSpace)
    }

}
