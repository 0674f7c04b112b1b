/*
 * Reports that the notification permission popup was shown, as one Adobe action with no
 * parameters; the constructor is marked for injection.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking4.AbstractTrackingReporter
import toothpick.InjectConstructor

@InjectConstructor
class ShowNotificationPermissionPopupEvent(application: Application) : AbstractTrackingReporter(application) {

	override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
		adobeAnalyticsReporter.trackAction("Push Notification Permission Popup")
	}
}
