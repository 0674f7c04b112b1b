/*
 * Reports that an application was sent. Adobe gets a fixed action carrying a KPI flag and two
 * listing events for the job ad. Firebase gets a parameterless event. The Adobe map passed in is
 * changed in place, so the caller's map ends up holding the added keys.
 */
package com.stepstone.installed.harmonizedappadapters.util.event

import android.annotation.SuppressLint
import android.app.Application
import apply.ApplyTrackingEvent
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import javax.inject.Inject
import tracking4.AbstractTrackingReporter

@SuppressLint("Instantiatable")
class ApplyFlowAppliedTrackingCommand @Inject constructor(
        application: Application,
        private val serializedEventsHelper: SCSerializedEventsHelper,
        private val adobeTrackData: MutableMap<String, String>,
        private val jobAdId: String
) : AbstractTrackingReporter(application) {

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // This is written before the putAll below, so a builder entry with the same key would
        // overwrite this flag.
        adobeTrackData["job.applicationskpi"] = "1"
        // Both listing events are keyed by the same job ad id, and the built entries are merged
        // into the caller's map rather than into a copy.
        adobeTrackData.putAll(serializedEventsHelper.createBuilder()
                .addListingEvent241(jobAdId)
                .addListingEvent242(jobAdId)
                .build())

        adobeAnalyticsReporter.trackAction(
                ApplyTrackingEvent.APPLY_FLOW_APPLICATIONS.eventName,
                adobeTrackData)
    }

    override fun configureFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        firebaseAnalyticsReporter.logSimpleEvent("apply_sent")
    }
}
