/*
 * Reports a single apply click on one listing to Adjust, Facebook, Adobe, Firebase and SSA, each
 * through its own configure override. The Adobe payload is the largest. It holds fixed flags and
 * the listing id, optional fields added only when present, labels resolved by
 * listingTrackingParamsResolver, entries from serializedEventsHelper, and a posted-date label when
 * the listing has all its dates. Constructor arguments come through @Inject, and the remaining
 * fields are injected in init.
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
import app.listing2.ApplyType
import app.listing2.ListingModel
import reporting.EventType
import tracking4.AbstractTrackingReporter
import app.tracking.SearchAndListingTrackingInfo
import app.util.putIfNotNull
import java.io.Serializable
import javax.inject.Inject

class SCApplyOnlineClickedEvent
    /**
     * A null tracking info leaves out listing.source and recommender.jobs. A null entry point
     * never adds button.type.
     */
    @Inject constructor(application: Application,
                        private val listing: ListingModel,
                        private val searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
                        private val entryPoint: SCScreenEntryPoint?
    ) : AbstractTrackingReporter(application) {

    @Inject lateinit var adjustEventValuesProvider: AdjustEventValuesProvider
    @Inject lateinit var listingTrackingParamsResolver: SCListingTrackingParamsResolver
    @Inject lateinit var serializedEventsHelper: SCSerializedEventsHelper

    init {
        ScopeManager.injectIntoBaseScope(this)
    }

    private fun buildFirebaseParams(): Map<String, Serializable> {
        // Only a non-null, non-empty sector is added. Otherwise an empty map is still logged.
        return hashMapOf<String, Serializable>().apply {
            listing.sector?.let {
                if (it.isNotEmpty()) put("job_sector", it)
            }
        }
    }

    private fun putButtonType(trackData: MutableMap<String, String>) {
        // Only the CompleteApplication call to action from the result list marks the button type,
        // and every other entry point adds nothing.
        if (entryPoint is SCListingScreenEntryPoint.ResultListCallToAction.CompleteApplication)
            trackData.put("button.type", "pending-header")
    }

    private fun putApplicationFormType(trackData: MutableMap<String, String>) {
        trackData.put("job.applicationformtype",
                listingTrackingParamsResolver.getApplyTypeLabel(listing.applyType))
    }

    private fun putJobState(trackData: MutableMap<String, String>) {
        trackData.put("job.state",
                listingTrackingParamsResolver.getApplyStatusLabel(listing.applyStatus))
    }

    private fun putAtsiClickEvent(trackData: MutableMap<String, String>) {
        // Only the two ATSI apply types set the flag to "1", and all other types leave the key
        // out.
        if (listing.applyType == ApplyType.ATSI_PARTIAL || listing.applyType == ApplyType.ATSI) {
            trackData.put("job.atsiclickevent", "1")
        }
    }

    private fun putSerializedParams(trackData: MutableMap<String, String>) {
        // Every builder step is keyed by the listing server id. The built map is merged last among
        // the helpers, so it replaces any equal keys set before it.
        trackData.putAll(serializedEventsHelper.createBuilder()
            .addEventsOnListing(listing.serverId)
            .addListingPerformance(listing.listingPerformance, listing.serverId)
            .addListingEvent187(listing.serverId)
            .addListingEvent188(listing.serverId)
            .build())
    }


    override fun configureAdjust(adjustReporter: SCAdjustReporter) {
        // The apply token is set before trackApply sends the revenue event with the listing id and
        // performance.
        adjustReporter.setApplyToken(adjustEventValuesProvider.getApplyClickEventToken())
        adjustReporter.trackApply(adjustEventValuesProvider.getApplyClickRevenueEventToken(),
            listing.serverId,
            listing.listingPerformance)
    }

    override fun configureFacebook(facebookAnalyticsReporter: FacebookAnalyticsReporter) {
        val params = Bundle()
        params.putString("fb_content_type", "product")
        params.putString("fb_content_id", listing.serverId)
        params.putString("fb_currency", "EUR")
        listing.listingPerformance?.let {
            // The performance is sent as a double string, so 3 becomes "3.0". Without a
            // performance the value key is left out.
            params.putString("value", it.toDouble().toString())
        }
        listing.jobCategory?.let {
            params.putString("content_category", it)
        }
        facebookAnalyticsReporter.logEventOnce("fb_mobile_add_to_cart", listing.serverId, params)
    }


    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // Starts with two fixed entries, and the optional fields that follow are added only when
        // non-null.
        val trackData = mutableMapOf(
            "job.oafclickevent" to "1",
            "job.listingID" to listing.serverId
        )

        trackData.putIfNotNull("listing.source", searchAndListingTrackingInfo?.listingSource)
        trackData.putIfNotNull("recommender.jobs", searchAndListingTrackingInfo?.toTrackingString())
        trackData.putIfNotNull("job.country", listing.jobCountryCode)
        // A null companyId is left out, because the safe call keeps it null for the null check.
        trackData.putIfNotNull("job.companyID", listing.companyId?.toString())
        trackData.putIfNotNull("job.atsiformtype", listing.integrationStatus)
        // A null performance is left out, because the safe call keeps it null for the null
        // check.
        trackData.putIfNotNull("performance", listing.listingPerformance?.toString())

        putApplicationFormType(trackData)
        putJobState(trackData)
        putButtonType(trackData)
        putAtsiClickEvent(trackData)
        putSerializedParams(trackData)

        // The flag stands for all three dates being present. If it is set while any date is null,
        // the !! throws NullPointerException.
        if (listing.hasAllDatesFlag) {
            trackData["job.posteddate"] = listingTrackingParamsResolver.getListingDateLabel(listing.dateOriginal!!.toLong(),
                                                                                             listing.datePosted!!.toLong(),
                                                                                             listing.dateExpire!!.toLong())

        }
        adobeAnalyticsReporter.trackAction("Apply Click", trackData)

    }

    override fun configureFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        // The Firebase event carries at most the job_sector parameter.
        firebaseAnalyticsReporter.logEventWithParams("apply_click", buildFirebaseParams())
    }

    override fun configureSSA(eventReporter: SCSSAReporter) {
        // SSA gets only the event type and the listing id, with none of the Adobe fields.
        eventReporter.reportApplyStarted(EventType.LISTING, listing.serverId)
    }
}
