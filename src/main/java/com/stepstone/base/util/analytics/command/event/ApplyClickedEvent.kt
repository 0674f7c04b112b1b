/*
 * Reports an apply click on a job ad to Adobe, Firebase, Adjust, Facebook and the SSA reporter,
 * each through its own override of the base reporter's hooks. The constructor takes the ad id, an
 * optional apply type string, a performance value kept as text, listing tracking info and the
 * entry point. The init block then injects three helpers from the base scope, which the hooks read
 * later. The Adobe hook builds one map through four private helpers that each add keys to it.
 * Performance is parsed to a double for Adjust and the serialized events, but is passed to
 * Facebook as raw text.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import android.os.Bundle
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.FacebookAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCSSAReporter
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import app.di3.ScopeManager
import javax.inject.Inject
import app.listing2.ApplyType
import app.listing2.toApplyType
import reporting.EventType
import app.tracking.SearchAndListingTrackingInfo
import tracking4.AbstractTrackingReporter
import app.util.putIfNotNull

class ApplyClickedEvent @Inject constructor(
    application: Application,
    private val jobAdId: String,
    private val applyType: String?,
    private val performance: String?,
    private val searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
    private val entryPoint: SCScreenEntryPoint?
) : AbstractTrackingReporter(application) {

    /**
     * This runs inside the constructor, so the lateinit helpers are set before any configure
     * method can read them.
     */
    init {
        // fills the @Inject fields below
        ScopeManager.injectIntoBaseScope(this)
    }

    @Inject
    lateinit var adjustEventValuesProvider: AdjustEventValuesProvider

    @Inject
    lateinit var serializedEventsHelper: SCSerializedEventsHelper

    @Inject
    lateinit var listingTrackingParamsResolver: SCListingTrackingParamsResolver

    override fun configureAdobe(adobeReporter: AdobeAnalyticsReporter) {
        // Starts with the fixed click flag and the listing id; putIfNotNull skips null values, so
        // a missing source, recommender string or performance leaves that key out.
        val adobeData = mutableMapOf(
            "job.oafclickevent" to "1",
            "job.listingID" to jobAdId
        )
        adobeData.putIfNotNull("listing.source", searchAndListingTrackingInfo?.listingSource)
        adobeData.putIfNotNull("recommender.jobs", searchAndListingTrackingInfo?.toTrackingString())
        adobeData.putIfNotNull("performance", performance)
        addApplicationFormType(adobeData)
        addPendingHeaderType(adobeData)
        addAtsiClickEvent(adobeData)
        // Serialized events are merged last, so any key they share with an earlier entry replaces
        // it.
        addSerializedEvents(adobeData)

        adobeReporter.trackAction("Apply Click", adobeData)
    }

    override fun configureFirebase(firebaseReporter: SCFirebaseAnalyticsReporter) {
        firebaseReporter.logEventWithParams("apply_click", HashMap())
    }

    override fun configureAdjust(adjustReporter: SCAdjustReporter) {
        adjustReporter.trackEvent(adjustEventValuesProvider.getApplyClickEventToken())
        // A performance of "1.5" is sent as 1.5; a missing or non-numeric value is passed as a
        // null amount.
        adjustReporter.trackRevenueEvent(
            adjustEventValuesProvider.getApplyClickRevenueEventToken(),
            jobAdId,
            performance?.toDoubleOrNull()
        )
    }

    override fun configureFacebook(facebookReporter: FacebookAnalyticsReporter) {
        val parameters = Bundle()
        parameters.putString("fb_content_type", "product")
        parameters.putString("fb_content_id", jobAdId)
        parameters.putString("fb_currency", "EUR")
        // The raw performance text goes under "value" without parsing, so a non-numeric string is
        // still sent.
        performance?.let { parameters.putString("value", it) }

        facebookReporter.logEventOnce("fb_mobile_add_to_cart", jobAdId, parameters)
    }

    override fun configureSSA(eventReporter: SCSSAReporter) {
        eventReporter.reportApplyStarted(EventType.LISTING, jobAdId)
    }

    private fun addSerializedEvents(data: MutableMap<String, String>) {
        val eventBuilder = serializedEventsHelper.createBuilder().addEventsOnListing(jobAdId)
        val listingPerformance = performance?.toDoubleOrNull()

        // Performance is added only when it parses; "abc" skips this call, while "2" adds 2.0.
        if (listingPerformance != null) {
            eventBuilder.addListingPerformance(listingPerformance.toDouble(), jobAdId)
        }

        val serializedEvents = eventBuilder
            .addListingEvent187(jobAdId)
            .addListingEvent188(jobAdId)
            .build()

        data.putAll(serializedEvents)
    }

    private fun addAtsiClickEvent(data: MutableMap<String, String>) {
        val applicationType = applyType?.toApplyType()
        // Both the partial and the full ATSI type set this flag; a null or any other apply type
        // leaves the key out.
        if (applicationType == ApplyType.ATSI_PARTIAL || applicationType == ApplyType.ATSI) {
            data["job.atsiclickevent"] = "1"
        }
    }

    private fun addApplicationFormType(data: MutableMap<String, String>) {
        // This key is written on every call, because the resolver also accepts a null apply type.
        data["job.applicationformtype"] = listingTrackingParamsResolver.getApplyTypeLabel(applyType?.toApplyType())
    }

    private fun addPendingHeaderType(data: MutableMap<String, String>) {
        // Only the complete-application call to action from the result list marks the button as
        // the pending header.
        if (entryPoint is SCListingScreenEntryPoint.ResultListCallToAction.CompleteApplication) {
            data["button.type"] = "pending-header"
        }
    }
}
