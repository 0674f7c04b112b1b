/*
 * Analytics event built from the injected Application; reporting it tracks an IVW page view with
 * an empty page name.
 */
package com.stepstone.feature.listingscreen.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.command.AnalyticsEvent
import com.stepstone.base.core.tracking.reporter.SCIVWReporter
import javax.inject.Inject

class SCShowListingPageDisappeared @Inject constructor(
        application: Application) :
    AnalyticsEvent(application) {

    override fun report(ivwReporter: SCIVWReporter) {
        ivwReporter.trackPageView("")
    }
}
