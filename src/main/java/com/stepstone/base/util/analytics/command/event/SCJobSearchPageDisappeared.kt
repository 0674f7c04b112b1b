/*
 * Sends an IVW page view with an empty page name; only the IVW report hook is overridden, and the
 * rest comes from AnalyticsEvent.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.command.AnalyticsEvent
import com.stepstone.base.core.tracking.reporter.SCIVWReporter
import javax.inject.Inject

class SCJobSearchPageDisappeared @Inject constructor(application: Application) : AnalyticsEvent(application) {

    override fun report(ivwReporter: SCIVWReporter) {
        ivwReporter.trackPageView("")
    }
}
