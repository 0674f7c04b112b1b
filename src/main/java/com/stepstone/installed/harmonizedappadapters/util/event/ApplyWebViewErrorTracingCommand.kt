/*
 * Sends an Adobe action named by the injected apply event with the caller's data, and overrides
 * only the Adobe hook.
 */
package com.stepstone.installed.harmonizedappadapters.util.event

import android.annotation.SuppressLint
import android.app.Application
import apply.ApplyTrackingEvent
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import javax.inject.Inject
import tracking4.AbstractTrackingReporter

@SuppressLint("Instantiatable")
class ApplyWebViewErrorTracingCommand @Inject constructor(
        application: Application,
        private val applyEvent: ApplyTrackingEvent,
        private val adobeTrackData: MutableMap<String, String>
) : AbstractTrackingReporter(application) {

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // Unlike ApplyAdobeTrackingCommand, the map has no default, so whoever constructs this
        // must supply it.
        adobeAnalyticsReporter.trackAction(applyEvent.eventName, adobeTrackData)
    }
}
