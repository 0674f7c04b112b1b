/*
 * Reports a sent job-tips push notification to Adobe; unlike the other push events here, it flags
 * "push.sent" rather than "notification.sent".
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking4.AbstractTrackingReporter
import toothpick.InjectConstructor

@InjectConstructor
class SCJobSkillsNotificationEvent(application: Application) : AbstractTrackingReporter(application) {

	override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
		adobeAnalyticsReporter.trackAction(
			"Push Notification Sent",
			mutableMapOf(
				"push.sent" to "1",
				"notification.sentsource" to "mobile_notifications_job-tips"
			)
		)
	}

	/**
	 * An empty companion object, which lets companion extension functions be declared on this
	 * type.
	 */
	companion object
}
