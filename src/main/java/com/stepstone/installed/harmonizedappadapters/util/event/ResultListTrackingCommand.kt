/*
 * Reports a result list event to Adobe as an action named by the event, with an optional data map.
 */
package com.stepstone.installed.harmonizedappadapters.util.event

import android.annotation.SuppressLint
import android.app.Application
import app.jobsearch.ResultListEvent
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import javax.inject.Inject
import tracking4.AbstractTrackingReporter

/**
 * Tracking Command for result list events
 * only adobe is called
 */
@SuppressLint("Instantiatable")
class ResultListTrackingCommand @Inject constructor(
        application: Application,
        private val resultListEvent: ResultListEvent,
        private val trackData: MutableMap<String, String> = mutableMapOf()
) : AbstractTrackingReporter(application) {

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // The map defaults to empty, so constructing this without data still sends the action,
        // just without extra parameters.
        adobeAnalyticsReporter.trackAction(resultListEvent.eventName, trackData)
    }

}
