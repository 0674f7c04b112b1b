/*
 * Reports a tap on the maybe-later button of the notification permission prompt, as an Adobe
 * action with no extra data; only the Adobe hook is overridden.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import toothpick.InjectConstructor
import tracking4.AbstractTrackingReporter

@InjectConstructor
class LaterNotificationPermissionButtonClickEvent(application: Application) : AbstractTrackingReporter(application) {
    override fun configureAdobe(adobeReporter: AdobeAnalyticsReporter) {
        adobeReporter.trackAction("Maybe Later Button Click")
    }
}
