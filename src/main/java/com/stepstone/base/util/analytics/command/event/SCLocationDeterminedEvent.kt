/*
 * Reports a determined location to Adobe as one action with a single counter flag; the constructor
 * is marked for injection.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking4.AbstractTrackingReporter
import javax.inject.Inject

class SCLocationDeterminedEvent @Inject constructor(
	application: Application
) : AbstractTrackingReporter(application) {

	override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
		adobeAnalyticsReporter.trackAction("Determine Location", mutableMapOf("location.event" to "1"))
	}
}
