package app.tracking.events

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking4.AbstractTrackingReporter

/**
 * Sends trackData through toMutableMap as the action's context data under one fixed action name.
 */
class LegacyTjApplyConfirmedEvent(application: Application, private val trackData: Map<String, String>) : AbstractTrackingReporter(application) {
    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("Legacy TJ Apply Confirmed", trackData.toMutableMap())
    }
}
