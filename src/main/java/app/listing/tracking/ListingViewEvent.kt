/*
 * Sends one job listing view to Adjust, Facebook, Firebase and SSA from constructor values that no
 * method changes. Adobe is left to subclasses, which combine buildAdobeTrackData with
 * sendAdobeEvent or another route and read the entry point through getEntryPoint.
 */
package app.listing.tracking

import android.app.Application
import android.os.Bundle
import app.tracking.SearchAndListingTrackingInfo
import app.util.putIfNotNull
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.FacebookAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCSSAReporter
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import config.UrlConfig
import java.io.Serializable
import reporting.EventType
import tracking4.AbstractTrackingReporter

open class ListingViewEvent(
    application: Application,
    private val adjustEventValuesProvider: AdjustEventValuesProvider,
    private val jobAdId: String,
    private val performance: String?,
    private val entryPoint: SCScreenEntryPoint?,
    private val isResultOfMakingSearch: Boolean,
    private val searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
    private val serialisedEventsHelper: SCSerializedEventsHelper,
    private val trackingParamsProvider: UrlConfig
) : AbstractTrackingReporter(application) {

    override fun configureAdjust(adjustReporter: SCAdjustReporter) {
        // Listing tracking is started before either Adjust event is sent; user_id is filled from
        // trackingParamsProvider.category.
        adjustReporter.startListingTracking()
        val adjustAdditionalData = mapOf(
            "user_id" to trackingParamsProvider.category,
            "listing_id" to jobAdId
        )

        // performance is parsed as a double: "12.5" gives 12.5, while null or non-numeric text
        // such as "n/a" gives null. The same additional-data map fills both map parameters.
        adjustReporter.trackEventWithParameters(
            adjustEventValuesProvider.listingViewEventToken(),
            jobAdId,
            performance?.toDoubleOrNull(),
            adjustAdditionalData,
            adjustAdditionalData
        )

        adjustReporter.trackEvent(
            adjustEventValuesProvider.listingValueEventToken(),
            jobAdId,
            performance?.toDoubleOrNull()
        )
    }

    override fun configureFacebook(facebookAnalyticsReporter: FacebookAnalyticsReporter) {
        // Currency is fixed to EUR, and value is added only when performance is non-null, as the
        // raw unparsed string.
        val specificParameters = Bundle().apply {
            putString("fb_content_type", "product")
            putString("fb_content_id", jobAdId)
            putString("fb_currency", "EUR")
            performance?.let { putString("value", it) }
        }
        facebookAnalyticsReporter.logEvent("fb_mobile_content_view", specificParameters)
    }

    override fun configureFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        firebaseAnalyticsReporter.logEventWithParams("listing_view", buildFirebaseParams())
    }

    override fun configureSSA(ssaReporter: SCSSAReporter) {
        // Branches are checked in order, so the recommender source wins: that source with
        // isResultOfMakingSearch true still yields LAST_REPORTED. A Recommendation entry point
        // yields LAST_REPORTED only when the listing did not come from a search.
        val eventType = when {
            searchAndListingTrackingInfo?.listingSource == "resultlist-dynamic_recommender-zero-rl" -> EventType.LAST_REPORTED
            isResultOfMakingSearch -> EventType.SEARCH
            entryPoint == SCListingScreenEntryPoint.Recommendation -> EventType.LAST_REPORTED
            else -> EventType.NONE
        }
        ssaReporter.generateListingViewEventId(eventType, jobAdId)
    }

    protected fun getEntryPoint(): SCScreenEntryPoint? {
        return entryPoint
    }

    /**
     * Starts from the view flag and listing ID, then adds performance and recommender data when
     * present. Serialized events are merged last, so any key they share with earlier entries takes
     * their value.
     */
    protected fun buildAdobeTrackData(): MutableMap<String, String> {
        return mutableMapOf(
            "job.viewevent" to "1",
            "job.listingID" to jobAdId
        ).apply {
            performance?.let { this.put("job.listingviewvalue", it) }
            searchAndListingTrackingInfo?.let {
                this.put("listing.source", it.listingSource)
                putIfNotNull("recommender.jobs", it.toTrackingString())
            }
            this.putAll(serialisedEventsHelper.createBuilder().addListingEvent401(jobAdId).addEventsOnListing(jobAdId).build())
        }
    }

    /**
     * Writes job.listingviewvalue into the caller's map in place before sending, so a map not
     * built by buildAdobeTrackData still carries performance.
     */
    protected fun sendAdobeEvent(
        adobeAnalyticsReporter: AdobeAnalyticsReporter,
        trackData: MutableMap<String, String>
    ) {
        performance?.let { trackData["job.listingviewvalue"] = it }
        adobeAnalyticsReporter.trackAction("ListingViewWeb", trackData)
    }

    private fun buildFirebaseParams(): MutableMap<String, Serializable> {
        return mutableMapOf<String, Serializable>().apply {
            // A blank ID such as "  " is left out, while the vertical entry is always sent.
            if (!jobAdId.isBlank()) {
                put("id", jobAdId)
            }
            put("google_business_vertical", "custom")
        }
    }

}
