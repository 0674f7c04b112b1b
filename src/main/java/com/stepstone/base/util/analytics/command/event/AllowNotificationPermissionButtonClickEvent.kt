/*
 * Reports that the user granted the push notification permission, as an Adobe action with no extra
 * data; only the Adobe hook of the base reporter is overridden.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import toothpick.InjectConstructor
import tracking4.AbstractTrackingReporter

@InjectConstructor
class AllowNotificationPermissionButtonClickEvent(application: Application) : AbstractTrackingReporter(application) {
    override fun configureAdobe(adobeReporter: AdobeAnalyticsReporter) {
        adobeReporter.trackAction("Push Permission Granted")
    }
}
