/*
 * Reports that a user shared a job listing, to four tracking back ends. The event is built from
 * listing data and fills its two lateinit helpers from the base scope in init. Each configure
 * method then feeds one reporter. Adobe gets a parameter map, Adjust gets two event tokens,
 * Facebook gets an add-to-cart bundle, and SSA gets a listing share event id.
 */
package com.stepstone.feature.listingscreen.util.analytics.command.event

import android.app.Application
import android.os.Bundle
import app.di3.ScopeManager
import app.tracking.SearchAndListingTrackingInfo
import app.util.putIfNotNull
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.FacebookAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.core.tracking.reporter.SCSSAReporter
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import reporting.EventType
import tracking4.AbstractTrackingReporter
import javax.inject.Inject

class SCShareJobClickEvent constructor(
        application: Application,
        private val listingServerId: String,
        private val listingCountryCode: String?,
        private val jobCompanyId: Long?,
        private val searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        private val listingPerformance: Double? = null,
        private val listingCategory: String?) : AbstractTrackingReporter(application) {

    /**
     * Set by ScopeManager.injectIntoBaseScope in init and read only by configureAdjust.
     */
    @Inject
    lateinit var adjustEventValuesProvider: AdjustEventValuesProvider

    @Inject
    lateinit var serializedEventsHelper: SCSerializedEventsHelper

    init {
        // This must run during construction, so that both lateinit fields are set before any
        // configure method reads them.
        ScopeManager.injectIntoBaseScope(this)
    }

    /**
     * The share flag is always present, and each optional field is added only when it is non-null.
     * For example, with country "DE" and no tracking info, the map holds share.event=1,
     * job.country=DE, job.listingID and the serialized entries.
     */
    private fun buildTrackingParams() = mutableMapOf(
            "share.event" to "1"
    ).apply {
        putIfNotNull("listing.source", searchAndListingTrackingInfo?.listingSource)
        putIfNotNull("recommender.jobs", searchAndListingTrackingInfo?.toTrackingString())
        putIfNotNull("job.country", listingCountryCode)
        putIfNotNull("job.listingID", listingServerId)
        // A missing company id is skipped rather than sent.
        putIfNotNull("job.companyID", jobCompanyId?.toString())
        addSerializedParams(this)
    }

    private fun addSerializedParams(eventMap: MutableMap<String, String>) {
        // The serialized entries are merged last, so they replace any earlier value that has the
        // same key.
        eventMap.putAll(serializedEventsHelper.createBuilder()
                .addListingEvent400(listingServerId)
                .addListingPerformance256(listingPerformance, listingServerId)
                .build())
    }

    override fun configureAdjust(adjustReporter: SCAdjustReporter) {
        // Two Adjust events are sent: first a listing-scoped one with the id and performance, then
        // a generic share event.
        adjustReporter.trackListingEvent(adjustEventValuesProvider.shareListingEventToken(), listingServerId, listingPerformance)
        adjustReporter.trackEvent(adjustEventValuesProvider.shareEventToken())
    }

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("Share", buildTrackingParams())
    }

    override fun configureFacebook(facebookAnalyticsReporter: FacebookAnalyticsReporter) {
        Bundle().apply {
            putString("fb_content_type", "product")
            putString("fb_content_id", listingServerId)
            // The currency is fixed, while value and content_category are added only when
            // performance and category are known.
            putString("fb_currency", "EUR")
            listingPerformance?.let {
                putString("value", it.toString())
            }
            listingCategory?.let {
                putString("content_category", listingCategory)
            }
        }.let {
            facebookAnalyticsReporter.logEventOnce("fb_mobile_add_to_cart", listingServerId, it)
        }
    }

    override fun configureSSA(eventReporter: SCSSAReporter) {
        eventReporter.generateListingShareEventId(EventType.LISTING, listingServerId)
    }
}
