/*
 * Reports a listing send to Adjust and Adobe. Fields injected in init supply the Adjust tokens and
 * the builder for the serialized Adobe parameters. Unlike the job-saved event, this class sends
 * the second Adjust event and the serialized parameters on every call, with no check on the
 * source.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import app.di3.ScopeManager
import tracking4.AbstractTrackingReporter
import app.tracking.SearchAndListingTrackingInfo
import app.util.putIfNotNull
import javax.inject.Inject

class SCSendListingEvent(
    application: Application, private val listingServerId: String, private val listingCountryCode: String?, private val jobCompanyId: Long?, private val searchAndListingTrackingInfo: SearchAndListingTrackingInfo? = null,
    private val listingPerformance: Double? = null,
) : AbstractTrackingReporter(application) {

    @Inject
    lateinit var adjustEventValuesProvider: AdjustEventValuesProvider

    @Inject
    lateinit var serializedEventsHelper: SCSerializedEventsHelper

    init {
        // Must complete before either hook runs, because both read lateinit fields.
        ScopeManager.injectIntoBaseScope(this)
    }

    override fun configureAdjust(adjustReporter: SCAdjustReporter) {
        adjustReporter.token = adjustEventValuesProvider.sendListingToken()
        // Also emits the listing-saved token with the listing id and a performance value that may
        // be null.
        adjustReporter.trackEventWithValue(adjustEventValuesProvider.listingSavedToken(), listingServerId, listingPerformance)
    }

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("Send", getAdobeParams())
    }

    private fun getAdobeParams(): Map<String, String> {
        val adobeEventParams = mutableMapOf(
            "job.sendtofriendevent" to "1",
            "job.listingID" to listingServerId
        )
        // Null optional values are skipped, so the map always holds at least the two fixed
        // entries.
        adobeEventParams.putIfNotNull("listing.source", searchAndListingTrackingInfo?.listingSource)
        adobeEventParams.putIfNotNull("recommender.jobs", searchAndListingTrackingInfo?.toTrackingString())
        adobeEventParams.putIfNotNull("job.country", listingCountryCode)
        adobeEventParams.putIfNotNull("job.companyID", jobCompanyId?.toString())
        // Added last, so any builder key that matches an earlier key replaces that entry.
        adobeEventParams.addSerializedParams()
        return adobeEventParams
    }

    private fun MutableMap<String, String>.addSerializedParams() {
        this.putAll(
            serializedEventsHelper.createBuilder()
                .addListingEvent400(listingServerId)
                .addListingPerformance256(listingPerformance, listingServerId)
                .build()
        )
    }
}
