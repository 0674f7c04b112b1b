/*
 * Sends one named Adobe action with no parameters; the Adobe hook is the only one overridden, so
 * the other reporter hooks keep the base behaviour.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking4.AbstractTrackingReporter

class ContinueWithFacebookClickEvent(application: Application) : AbstractTrackingReporter(application) {

	override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
		adobeAnalyticsReporter.trackAction("Continue with Facebook Click")
	}
}
