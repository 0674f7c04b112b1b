/*
 * Provides shared listing-view reporting, filling in Adjust, Facebook, Firebase and SSA itself,
 * while subclasses implement the Adobe step by calling buildTrackData and then
 * trackAdobeListingView or another consumer of that map. buildTrackData assembles the Adobe
 * key/value map from the listing, the search/recommender info and the resolver labels.
 * trackAdobeListingView then adds date and performance keys before sending the map. listing may be
 * null; the channels then still send serverId (Firebase only when it is non-blank) but skip
 * listing-derived fields.
 */
package app.listing.tracking

import android.app.Application
import android.os.Bundle
import app.listing2.ListingModel
import app.listing2.SalaryType
import app.tracking.SearchAndListingTrackingInfo
import util.exhaustive
import app.util.putIfNotNull
import config.UrlConfig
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
import app.listingvalues.ListingViewValuesSerializer
import reporting.EventType
import java.io.Serializable
import tracking4.AbstractTrackingReporter

open class BaseListingEvent(
        application: Application,
        private val adjustEventValuesProvider: AdjustEventValuesProvider,
        private val listingTrackingParamsResolver: SCListingTrackingParamsResolver,
        private val serverId: String,
        private val listing: ListingModel?,
        protected val entryPoint: SCScreenEntryPoint?,
        private val resultsFromSearchApiRequest: Boolean,
        private val searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        private val shouldAppendSalaryDetailsParam: Boolean,
        private val serialisedEventsHelper: SCSerializedEventsHelper,
        private val trackingParamsProvider: UrlConfig
) : AbstractTrackingReporter(application) {

    /**
     * listing_id falls back to an empty string when listing is null, while serverId is always sent
     * separately; the same callbackParams map is passed in both parameter positions.
     */
    override fun configureAdjust(adjustReporter: SCAdjustReporter) {
        val callbackParams = mapOf(
                "user_id" to trackingParamsProvider.category,
                "listing_id" to (listing?.serverId ?: "")
        )

        adjustReporter.prepare()
        adjustReporter.trackEventWithParams(
                adjustEventValuesProvider.listingViewToken(),
                serverId,
                listing?.listingPerformance, callbackParams, callbackParams
        )
        // A second Adjust event with the value token, sent after the view event with the same id
        // and performance.
        adjustReporter.trackValueEvent(
                adjustEventValuesProvider.listingViewValueToken(),
                serverId,
                listing?.listingPerformance
        )
    }

    override fun configureFacebook(facebookAnalyticsReporter: FacebookAnalyticsReporter) {
        val fbEventParams = Bundle()
        fbEventParams.putString("fb_content_type", "product")
        fbEventParams.putString("fb_content_id", serverId)
        fbEventParams.putString("fb_currency", "EUR")
        listing?.listingPerformance?.let { performance ->
            fbEventParams.putString("value", performance.toString())
        }
        listing?.jobCategory?.let { category ->
            fbEventParams.putString("content_category", category)
        }
        facebookAnalyticsReporter.logEvent("fb_mobile_content_view", fbEventParams)
    }

    override fun configureFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        firebaseAnalyticsReporter.logEventWithParams("listing_view", createListingParams())
    }

    override fun configureSSA(eventReporter: SCSSAReporter) {
        // Branch order decides overlaps: a listing whose source is exactly
        // "resultlist-dynamic_recommender-zero-rl" gets LAST_REPORTED even from a search request,
        // and a Recommendation entry point that also came from a search request gets SEARCH.
        val eventType = when {
            searchAndListingTrackingInfo?.listingSource == "resultlist-dynamic_recommender-zero-rl" -> EventType.LAST_REPORTED
            resultsFromSearchApiRequest -> EventType.SEARCH
            entryPoint == SCListingScreenEntryPoint.Recommendation -> EventType.LAST_REPORTED
            else -> EventType.NONE
        }

        eventReporter.generateListingViewEventId(eventType, serverId)
    }

    /**
     * Returns a mutable map so callers can add keys before sending it; job.viewevent and
     * job.listingID are always present.
     */
    protected fun buildTrackData(): MutableMap<String, String> {
        val trackData = mutableMapOf(
                "job.viewevent" to "1",
                "job.listingID" to serverId
        )

        if (listing != null) {
            trackData.putIfNotNull("job.category", listing.jobCategory)
            trackData.putIfNotNull("job.zipandregion", listing.zipAndRegion)
            trackData.putIfNotNull("job.sector", listing.sector)
            trackData.putIfNotNull("job.location", listing.location)
            trackData.putIfNotNull("job.companyID", "${listing.companyId}")
            trackData.putIfNotNull("job.companyname", listing.companyName)
            trackData.putIfNotNull("job.country", listing.jobCountryCode)
            trackData.putIfNotNull("job.maincategories", listing.sectorType)
            trackData.putIfNotNull("job.atsiformtype", listing.integrationStatus)
        }

        if (listing != null) {
            ListingViewValuesSerializer.serializePerformance(listing)?.let {
                trackData["job.viewvalues"] = it
            }
        }

        // When tracking info exists, listing.source is set by plain assignment while
        // recommender.jobs goes through putIfNotNull.
        searchAndListingTrackingInfo?.let {
            trackData["listing.source"] = it.listingSource
            trackData.putIfNotNull("recommender.jobs", it.toTrackingString())
        }

        // The first two pass the possibly null applyType and applyStatus to the resolver even when
        // listing is null; the salary key is skipped in that case.
        addApplicationFormType(trackData)
        addState(trackData)
        addSalaryLoggedIn(trackData)

        // Merged last, so the serialized event keys win over any equal key set above.
        trackData.putAll(
                serialisedEventsHelper.createBuilder()
                        .addListingEvent401(serverId)
                        .addEventsOnListing(serverId)
                        .build()
        )

        return trackData
    }

    /**
     * Writes into the passed map, so the caller's trackData also gains the keys added here; with a
     * null listing only the action itself is sent.
     */
    protected fun trackAdobeListingView(adobeAnalyticsReporter: AdobeAnalyticsReporter, trackData: MutableMap<String, String>) {
        listing?.let { listingModel ->
            if (listingModel.hasAllDatesFlag) {
                val originalPostedDateTimestamp = listingModel.dateOriginal!!.toLong()
                val publishDateTimestamp = listingModel.datePosted!!.toLong()
                val expirationDateTimestamp = listingModel.dateExpire!!.toLong()
                val datesLabel = listingTrackingParamsResolver.getListingDateLabel(originalPostedDateTimestamp,
                        publishDateTimestamp,
                        expirationDateTimestamp)
                trackData["job.posteddate"] = datesLabel
            }

            // E.g. a performance of 1.5 is stored as "1.5".
            listingModel.listingPerformance?.let {
                trackData["job.listingviewvalue"] = it.toString()
            }
        }

        adobeAnalyticsReporter.trackAction("ListingView", trackData)
    }

    /**
     * Adds sector, id and location only when non-blank, and google_business_vertical always as
     * "custom"; with a null listing and serverId "42" the result holds only id=42 and the
     * vertical.
     */
    private fun createListingParams(): Map<String, Serializable?> {
        val params = mutableMapOf<String, Serializable?>()

        if (!listing?.sector.isNullOrBlank()) {
            params["job_sector"] = listing?.sector
        }
        if (serverId.isNotBlank()) {
            params["id"] = serverId
        }
        if (!listing?.location.isNullOrBlank()) {
            params["location_id"] = listing?.location
        }
        params["google_business_vertical"] = "custom"

        return params
    }

    private fun addApplicationFormType(trackData: MutableMap<String, String>) {
        trackData.putIfNotNull("job.applicationformtype", listingTrackingParamsResolver.getApplyTypeLabel(listing?.applyType))
    }

    private fun addState(trackData: MutableMap<String, String>) {
        trackData.putIfNotNull("job.state", listingTrackingParamsResolver.getApplyStatusLabel(listing?.applyStatus))
    }

    /**
     * Does nothing unless shouldAppendSalaryDetailsParam is set; then PREDICTED maps to
     * "predicted_salary", EXACT to "exact_salary", and a missing listing or salary type adds no
     * key.
     */
    private fun addSalaryLoggedIn(trackData: MutableMap<String, String>) {
        if (!shouldAppendSalaryDetailsParam) return

        val salaryType = listing?.salaryDetails?.type

        // Reading .exhaustive makes this when an expression, so the compiler requires a branch for
        // null and for every SalaryType value.
        when (salaryType) {
            null -> {
                // do nothing
            }
            SalaryType.PREDICTED -> {
                trackData["job.salaryloggedin"] = "predicted_salary"
            }
            SalaryType.EXACT -> {
                trackData["job.salaryloggedin"] = "exact_salary"
            }
        }.exhaustive
    }
}
