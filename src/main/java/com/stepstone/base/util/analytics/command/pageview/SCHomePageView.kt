/*
 * Reports the home screen as an Adobe page view, sending the app entry source as extra data. It
 * has no injectable constructor, and SCPageViewFactory builds it through createHomeView.
 */
package com.stepstone.base.util.analytics.command.pageview

import android.app.Application

import app.resources.StringIds
import app.util.putIfNotNull

import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

import java.util.HashMap

class SCHomePageView(application: Application, private val appEntranceSource: String?) : AbstractPageView(application) {

    /**
     * Resolved on first access and reused for later reports, while the section string is read
     * again on every call.
     */
    private val homeState by lazy { appContext.getString(StringIds.sc_tracking_state_home) }

    private fun createParams(): Map<String, String> = HashMap<String, String>().apply {
        putIfNotNull("app.entrysource", appEntranceSource)
    }

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val dataParams = createParams()

        val stateName = homeState
        val stateSpace = appContext.getString(StringIds.sc_tracking_parameter_value_section_home)

        adobeAnalyticsReporter.trackPage(stateName, stateSpace, dataParams)
    }

}
