/*
 * Sends a caller-chosen action name and key/value data to the Adobe reporter, and overrides no
 * other reporter hook.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking4.AbstractTrackingReporter

class ActionTrackingEvent(
    application: Application,
    private val actionName: String,
    private val trackData: Map<String, String>
) : AbstractTrackingReporter(application) {

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // The map is passed on as given, so this class adds no keys of its own and the caller
        // decides every key and value.
        adobeAnalyticsReporter.trackAction(actionName, trackData)
    }
}
