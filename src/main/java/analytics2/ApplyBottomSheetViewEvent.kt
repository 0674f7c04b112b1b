/*
 * Reports the opening of the apply bottom sheet for one listing to Adobe, Adjust, Facebook and
 * Firebase, each through its own configure override. Adobe gets apply type, status, integration
 * status, a started KPI flag, the open gesture name and serialized events 251, 252 and 256. Adjust
 * gets the apply-started token with one parameter map. Facebook and Firebase get EUR value data
 * only when the listing has a performance value.
 */
package analytics2

import android.app.Application
import android.os.Bundle
import app.listing2.ListingModel
import app.util.putIfNotNull
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.FacebookAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import config.UrlConfig
import tracking4.AbstractTrackingReporter

class ApplyBottomSheetViewEvent(
    application: Application,
    private val listing: ListingModel,
    private val applyOpenType: Int,
    private val listingTrackingParamsResolver: SCListingTrackingParamsResolver,
    private val serializedEventsHelper: SCSerializedEventsHelper,
    private val adjustEventValuesProvider: AdjustEventValuesProvider,
    private val trackingParamsProvider: UrlConfig
) :

    AbstractTrackingReporter(application) {

    /**
     * Maps the open type code to a label: 1 gives "click", 2 gives "swipe", and any other value,
     * for example 0 or -1, falls back to "automatic".
     */
    private fun gestureTypeName(gestureType: Int) = when (gestureType) {
        1 -> "click"
        2 -> "swipe"
        else -> "automatic"
    }

    private fun buildAdobeParams(): Map<String, String> = mutableMapOf<String, String>()
        .apply {
            putIfNotNull("job.applicationformtype", listingTrackingParamsResolver.getApplyTypeLabel(listing.applyType))
            putIfNotNull("job.state", listingTrackingParamsResolver.getApplyStatusLabel(listing.applyStatus))
            putIfNotNull("job.atsiformtype", listing.integrationStatus)
            put("job.applicationstartedkpi", "1")
            put("open_type", gestureTypeName(applyOpenType))
            addSerializedEvents()
        }

    /**
     * Event 256 receives listingPerformance as is, possibly null, whereas ApplicationsEvent checks
     * for null before it adds its performance event.
     */
    private fun MutableMap<String, String>.addSerializedEvents() {
        putAll(
            serializedEventsHelper.createBuilder()
                .addListingEvent251(listing.serverId)
                .addListingEvent252(listing.serverId)
                .addListingPerformance256(listing.listingPerformance, listing.serverId)
                .build()
        )
    }

    override fun configureAdjust(adjustReporter: SCAdjustReporter) {
        // The same two-entry map is passed as both the callback parameters and the partner
        // parameters.
        val paramMap = mapOf("user_id" to trackingParamsProvider.category, "listing_id" to listing.serverId)
        adjustReporter.trackListingEventWithParams(
            eventName = adjustEventValuesProvider.applyStartedEventToken(),
            listingId = listing.serverId,
            listingPerformance = listing.listingPerformance,
            callbackParams = paramMap,
            partnerParams = paramMap
        )
    }

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction(ADOBE_EVENT_NAME, buildAdobeParams().toMutableMap())
    }

    override fun configureFacebook(facebookAnalyticsReporter: FacebookAnalyticsReporter) {
        // The server id is passed along with the event name. The bundle always carries the content
        // type, the id and EUR currency, while value and content_category are added only when they
        // are present.
        facebookAnalyticsReporter.logEventOnce(
            FACEBOOK_EVENT_NAME,
            listing.serverId,
            Bundle().apply {
                putString("fb_content_type", "product")
                putString("fb_content_id", listing.serverId)
                putString("fb_currency", "EUR")
                listing.listingPerformance?.let {
                    // Performance is converted to Double and then to a string, so a value of 3 is
                    // sent as "3.0".
                    putString("value", it.toDouble().toString())
                }
                listing.jobCategory?.let {
                    putString("content_category", it)
                }
            }
        )
    }

    override fun configureFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        // The map stays empty when listingPerformance is null; otherwise it holds the performance
        // value and EUR. Both Firebase events are logged in either case.
        mutableMapOf<String, java.io.Serializable>().apply {
            listing.listingPerformance?.let {
                this.putIfNotNull("value", it)
                this.putIfNotNull("currency", "EUR")
            }
        }.also {
            firebaseAnalyticsReporter.logListingEvent(FIREBASE_EVENT_NAME, listing.serverId, it)
            firebaseAnalyticsReporter.logSimpleEvent(FIREBASE_EVENT_NAME_2)
        }
    }

    companion object {
        private const val ADOBE_EVENT_NAME = "Apply Bottom Sheet View"
        private const val FACEBOOK_EVENT_NAME = "fb_mobile_initiated_checkout"
        private const val FIREBASE_EVENT_NAME = "apply_form_open"
        private const val FIREBASE_EVENT_NAME_2 = "Apply_Bottom_Sheet_View"
    }
}
