/*
 * Reports a complete-profile continue click to Adobe as one named action, carrying a single
 * counter flag set to "1"; only the Adobe hook is overridden here.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking4.AbstractTrackingReporter

class CompleteProfileContinueClickEvent(application: Application) : AbstractTrackingReporter(application) {

	override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
		adobeAnalyticsReporter.trackAction(
			"CompleteProfile ContinueClick",
			mutableMapOf("completeprofile.continueclick" to "1")
		)
	}
}
