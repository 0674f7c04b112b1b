/*
 * Reports the end of an apply flow to three reporters. Adjust gets the apply event token with the
 * job ad id and an optional performance value. It also gets a second event when a tracker token is
 * set in resources. Adobe gets a confirmed-application KPI flag and listing events merged into the
 * passed map, with a performance entry only when a value exists. Firebase gets a fixed-name event
 * with the given parameters.
 */
package com.stepstone.installed.harmonizedappadapters.util.event

import android.annotation.SuppressLint
import android.app.Application
import apply.ApplyTrackingEvent
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import config.R
import javax.inject.Inject
import tracking4.AbstractTrackingReporter

@SuppressLint("Instantiatable")
class ApplyFlowEndedTrackingCommand @Inject constructor(
        application: Application,
        private val serializedEventsHelper: SCSerializedEventsHelper,
        private val adjustEventValuesProvider: AdjustEventValuesProvider,
        private val adobeTrackData: MutableMap<String, String>,
        private val firebaseTrackData: MutableMap<String, String>,
        private val jobAdId: String,
        private val jobAdPerformance: Double?
) : AbstractTrackingReporter(application) {

    override fun configureAdjust(adjustReporter: SCAdjustReporter) {
        // jobAdPerformance may be null and is passed through unchanged to both Adjust calls.
        adjustReporter.trackEvent(
                adjustEventValuesProvider.applyEventToken(),
                jobAdId,
                jobAdPerformance
        )

        // This uses the base class's application, since the constructor parameter of the same name
        // is not a property and is not visible inside methods.
        val trackerAdjustEventToken = application.getString(R.string.sc_settings_tracker_adjust_event_token)
        // An empty string resource disables the second event, so such builds send only the apply
        // token event.
        if (trackerAdjustEventToken.isNotEmpty()) {

            adjustReporter.trackEvent(
                    trackerAdjustEventToken,
                    jobAdId,
                    jobAdPerformance
            )
        }
    }

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // The caller's map is mutated, so it keeps this flag and the listing entries after the
        // call.
        adobeTrackData["job.applicationconfirmedkpi"] = "1"
        adobeTrackData.putAll(
                serializedEventsHelper.createBuilder()
                        .addListingEvent254(jobAdId)
                        .addListingEvent255(jobAdId)
                        .apply {
                            // For a performance of 2.5, addListingPerformance945(2.5, jobAdId) is
                            // added to the builder. For null, the builder holds only the two
                            // listing events.
                            jobAdPerformance?.also {
                                addListingPerformance945(it, jobAdId)
                            }
                        }.build())

        adobeAnalyticsReporter.trackAction(
                ApplyTrackingEvent.APPLY_FLOW_ENDED.eventName,
                adobeTrackData
        )
    }


    override fun configureFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        // The event name is the same one the plain apply and web view commands use, so only the
        // parameters tell these events apart.
        firebaseAnalyticsReporter.logEventWithParams("apply_web_view_event", firebaseTrackData)

    }
}
