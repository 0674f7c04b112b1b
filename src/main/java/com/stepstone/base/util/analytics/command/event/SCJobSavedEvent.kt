/*
 * Reports a saved job listing to Adjust, Adobe, Facebook, Firebase and the SSA reporter, each
 * through its own overridden hook. The init block fills the Adjust token provider and the
 * serialized-parameter helper by field injection, and the hooks depend on both. The tracking
 * source picks the extra output: a ListingHeaderSource adds a second Adjust event, a one-time
 * Facebook cart event and header-only Adobe fields, and a RecommendationsSource fixes the Adobe
 * save location.
 */
package com.stepstone.base.util.analytics.command.event

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.FacebookAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCSSAReporter
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import app.di3.ScopeManager
import tracking4.AbstractTrackingReporter
import app.tracking.SearchAndListingTrackingInfo
import tracking2.TrackingSource
import app.util.putIfNotNull
import java.io.Serializable
import javax.inject.Inject

class SCJobSavedEvent @Inject constructor(
    application: Application,
    private val jobAdId: String,
    private val listingCountryCode: String? = null,
    private val listingCategory: String? = null,
    private val jobCompanyId: Long? = null,
    private val listingSector: String? = null,
    private val source: TrackingSource,
    private val searchAndListingTrackingInfo: SearchAndListingTrackingInfo? = null,
    private val listingPerformance: Double? = null
) : AbstractTrackingReporter(application) {

    @Inject
    lateinit var adjustEventValuesProvider: AdjustEventValuesProvider

    @Inject
    lateinit var serializedEventsHelper: SCSerializedEventsHelper

    init {
        // Fills both lateinit fields; the Adjust and Adobe hooks read them and would throw if
        // called before injection.
        ScopeManager.injectIntoBaseScope(this)
    }

    override fun configureAdjust(adjustReporter: SCAdjustReporter) {
        adjustReporter.token = adjustEventValuesProvider.jobSavedToken()
        // Only saves from the listing header also send the listing-saved event, with the job ad id
        // and a performance value that may be null.
        if (source is TrackingSource.ListingHeaderSource) {
            adjustReporter.trackEventWithValue(adjustEventValuesProvider.listingSavedToken(), jobAdId, listingPerformance)
        }
    }

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("Job Saved", getAdobeParams())
    }

    override fun configureFacebook(facebookAnalyticsReporter: FacebookAnalyticsReporter) {
        val params = Bundle().apply {
            putString("fb_content_type", "product")
            putString("fb_content_id", jobAdId)
            putString("fb_currency", "EUR")
            // Optional values are added only when non-null; performance goes in as its string
            // form, so 2.5 becomes "2.5".
            listingPerformance?.let { putString("value", it.toString()) }
            listingCategory?.let { putString("content_category", it) }
        }
        facebookAnalyticsReporter.logEvent("fb_mobile_add_to_wishlist", params)
        // The same bundle is reused for the second event, which is keyed by jobAdId.
        if (source is TrackingSource.ListingHeaderSource) {
            facebookAnalyticsReporter.logEventOnce("fb_mobile_add_to_cart", jobAdId, params)
        }
    }

    override fun configureFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        firebaseAnalyticsReporter.logEventWithParams("listing_save", getFirebaseParams())
    }

    override fun configureSSA(eventReporter: SCSSAReporter) {
        eventReporter.generateListingFavoriteEventId(source.ssaParentEvent, jobAdId)
    }

    @SuppressLint("StringFormatInvalid")
    private fun getAdobeParams() = mutableMapOf(
        "job.listingsaveevent" to "1",
        "job.listingID" to jobAdId
    ).also {
        // For header saves, the smart cast gives access to subSource, and the serialized builder
        // fields are merged into the map as well.
        if (source is TrackingSource.ListingHeaderSource) {
            it["jobs.listingsaveonlistingevent"] = "1"
            it.putIfNotNull("job.listingsavelocation", source.subSource)
            it.addSerializedParams()
        }

        // This is a separate check, not an else branch, and it writes a literal save location.
        if (source is TrackingSource.RecommendationsSource) {
            it["job.listingsavelocation"] = "listing_recommendations"
        }

        // The remaining fields are added only when non-null; a company id of 42 goes in as "42".
        it.putIfNotNull("job.companyID", jobCompanyId?.toString())
        it.putIfNotNull("job.country", listingCountryCode)
        it.putIfNotNull("listing.source", searchAndListingTrackingInfo?.listingSource)
        it.putIfNotNull("recommender.jobs", searchAndListingTrackingInfo?.toTrackingString())
    }

    private fun getFirebaseParams() = mutableMapOf<String, Serializable>().also {
        // Null or blank sectors are dropped, so Firebase may get an empty map; a sector of "  "
        // adds nothing.
        listingSector?.takeIf { !it.isBlank() }?.also { sector -> it["job_sector"] = sector }
    }

    /**
     * Merges the builder output into the map; putAll overwrites any key that is already present.
     */
    private fun MutableMap<String, String>.addSerializedParams() {
        this.putAll(
            serializedEventsHelper.createBuilder()
                .addListingEvent400(jobAdId)
                .addListingPerformance256(listingPerformance, jobAdId)
                .build()
        )
    }
}
