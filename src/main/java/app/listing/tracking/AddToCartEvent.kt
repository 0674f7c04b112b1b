/*
 * Reports an add-to-cart action on a listing to Adjust, Adobe and Facebook, each through its own
 * configure override of AbstractTrackingReporter. All three read the same constructor values, and
 * listingServerId identifies the listing in every one of them. listingPerformance is sent as the
 * value wherever it is present. The overrides share no mutable state, so their relative order does
 * not matter.
 */
package app.listing.tracking

import android.app.Application
import android.os.Bundle
import app.tracking.SearchAndListingTrackingInfo
import app.util.putIfNotNull
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.FacebookAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import tracking4.AbstractTrackingReporter

class AddToCartEvent(
        application: Application,
        private val adjustEventValuesProvider: AdjustEventValuesProvider,
        private val serializedEventsHelper: SCSerializedEventsHelper,
        private val eventName: String,
        private val data: Map<String, String>,
        private val listingServerId: String,
        private val listingJobCountry: String?,
        private val jobCompanyId: Long?,
        private val searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        private val listingPerformance: Double?,
        private val listingCategory: String?
) : AbstractTrackingReporter(application) {

    override fun configureAdjust(adjustReporter: SCAdjustReporter) {
        adjustReporter.trackAddToCart(
                adjustEventValuesProvider.addToCartToken(),
                listingServerId,
                listingPerformance
        )
    }

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // Copies data so the caller's map is left untouched; the extra keys below go into the
        // copy.
        val trackingData = data.toMutableMap().apply {
            putIfNotNull("listing.source", searchAndListingTrackingInfo?.listingSource)
            putIfNotNull("recommender.jobs", searchAndListingTrackingInfo?.toTrackingString())
            putIfNotNull("job.country", listingJobCountry)
            putIfNotNull("job.companyID", "$jobCompanyId")

            // Added last, so any key produced by the serialized-events builder replaces an equal
            // key from data or from the lines above.
            putAll(
                    serializedEventsHelper.createBuilder()
                            .addListingEvent400(listingServerId)
                            .addListingPerformance256(listingPerformance, listingServerId)
                            .build()
            )
        }

        adobeAnalyticsReporter.trackAction(eventName, trackingData)
    }

    override fun configureFacebook(facebookAnalyticsReporter: FacebookAnalyticsReporter) {
        val fbEventParams = Bundle().apply {
            putString("fb_content_type", "product")
            putString("fb_content_id", listingServerId)
            putString("fb_currency", "EUR")
            // value and content_category are left out rather than sent empty when performance or
            // category is null; e.g. a performance of 2.5 gives value "2.5".
            listingPerformance?.let { putString("value", it.toString()) }
            listingCategory?.let { putString("content_category", it) }
        }

        // Unlike BaseListingEvent, which calls logEvent, this goes through logEventOnce and also
        // hands it listingServerId.
        facebookAnalyticsReporter.logEventOnce("fb_mobile_add_to_cart", listingServerId, fbEventParams)
    }

}
