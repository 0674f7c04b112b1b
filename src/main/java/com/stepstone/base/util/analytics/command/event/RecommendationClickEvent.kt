/*
 * Reports a click on a recommended listing to the SSA reporter only, as a listing-position event.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.SCSSAReporter
import reporting.EventType
import tracking4.AbstractTrackingReporter

class RecommendationClickEvent(
    application: Application,
    private val listingServerId: String,
    private val clickedPosition: Int
) : AbstractTrackingReporter(application) {

    override fun configureSSA(eventReporter: SCSSAReporter) {
        // clickedPosition fills both position arguments, so they are always equal for this event,
        // which uses the RECOMMENDATIONS_DISPLAYED type.
        eventReporter.generateListingPositionEventId(
            EventType.RECOMMENDATIONS_DISPLAYED,
            listingServerId,
            clickedPosition,
            clickedPosition
        )
    }
}
