/*
 * Reports the create-alert screen as an Adobe page view and attaches how the app was entered as
 * extra data.
 */
package com.stepstone.base.util.analytics.command.pageview

import android.app.Application

import app.resources.StringIds
import app.util.putIfNotNull

import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

import java.util.HashMap

import javax.inject.Inject

import tracking4.AbstractTrackingReporter

class SCCreateAlertPageView @Inject constructor(application: Application, private val appEntranceSource: String?) : AbstractTrackingReporter(application) {

    /**
     * Builds a new map on each call holding at most the app.entrysource entry, written through
     * putIfNotNull with the nullable appEntranceSource.
     */
    private fun createParams(): Map<String, String> = HashMap<String, String>().apply {
        putIfNotNull("app.entrysource", appEntranceSource)
    }

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val dataParams = createParams()

        val stateName = appContext.getString(StringIds.sc_tracking_state_create_alert)
        val stateSpace = appContext.getString(StringIds.sc_tracking_parameter_value_section_create_alert)

        // Uses the three-argument trackPage, so the data map is sent with the state name and
        // section.
        adobeAnalyticsReporter.trackPage(stateName, stateSpace, dataParams)
    }

}
