/*
 * Creates alert-related page view and tracking command objects, each bound to the injected
 * application. Every method only constructs and returns a new object; none of them sends it.
 */
package com.stepstone.feature.alerts.util.analytics.command.pageview

import android.app.Application

import app.analytics5.JobAlertPageViewCommand
import app.resources.StringIds
import app.tracking4.CustomTracker

import com.stepstone.base.util.analytics.command.event.TipsUserReattributionEvent
import com.stepstone.base.util.analytics.command.pageview.SCCreateAlertPageView
import com.stepstone.base.util.analytics.command.pageview.SCEditAlertPageView

import toothpick.InjectConstructor

@InjectConstructor
class AlertPageViewFactory(
        private val application: Application
) {

    fun createCreateAlertPageView(appEntranceSource: String?)
            = SCCreateAlertPageView(application, appEntranceSource)

    fun createEditAlertPageView() = SCEditAlertPageView(application)

    fun createAppEntrancePageView(appEntranceSource: String?)
            = JobAlertPageViewCommand(application, appEntranceSource)

    /**
     * Both Int parameters are string resource ids resolved through application.getString before
     * the tracker is built. When they are omitted, the site section falls back to the
     * empty-section resource and trackData to a fresh empty LinkedHashMap made on each call.
     */
    fun createPageView(
            trackStateName: Int,
            siteSection: Int = StringIds.sc_tracking_parameter_value_empty_section,
            trackData: Map<String, String> = linkedMapOf()
    ) = CustomTracker(
            application,
            application.getString(trackStateName),
            application.getString(siteSection),
            trackData
    )

    fun createTipsUserReattributionEvent() = TipsUserReattributionEvent(application)

}
