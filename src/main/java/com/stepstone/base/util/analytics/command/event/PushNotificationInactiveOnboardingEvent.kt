/*
 * Reports a sent push notification to Adobe with a fixed source string for the inactive-onboarding
 * case; the action name matches the other push events, so only the source value tells them apart.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking4.AbstractTrackingReporter

class PushNotificationInactiveOnboardingEvent(application: Application) : AbstractTrackingReporter(application) {

	override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
		adobeAnalyticsReporter.trackAction(
			"Push Notification Sent",
			mutableMapOf(
				"notification.sent" to "1",
				"notification.sentsource" to "mobile_notifications_inactive-24h-onboarding"
			)
		)
	}
}
