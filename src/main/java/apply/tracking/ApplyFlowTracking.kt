/*
 * Reports the start of an application flow for one job ad to Adjust, Adobe, Facebook and Firebase.
 * Each reporter-specific configure override sends the same ad id and optional performance value in
 * that tool's own format. The Adobe data map is state shared between the overrides. configureAdobe
 * writes a KPI flag and serialized listing events into it. configureAdjust and
 * fillSerializedEvents read its embedded form type to decide whether to add third-party events.
 */
package apply.tracking

import android.app.Application
import android.os.Bundle
import apply.ApplyTrackingEvent
import app.util.putIfNotNull
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.FacebookAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import config.R
import config.UrlConfig
import tracking4.AbstractTrackingReporter

class ApplyFlowTracking(
    application: Application,
    private val adjustEventValuesProvider: AdjustEventValuesProvider,
    private val serializedEventsHelper: SCSerializedEventsHelper,
    adobeTrackData: MutableMap<String, String> = mutableMapOf(),
    private val jobAdId: String,
    private val jobAdPerformance: Double?,
    private val trackingParamsProvider: UrlConfig,
) : AbstractTrackingReporter(application) {

    /**
     * Holds the constructor's map object itself, so entries written by configureAdobe land in any
     * map the caller passed in, and repeated calls overwrite the same keys.
     */
    private val adobeTrackData = adobeTrackData

    /**
     * Builds listing events 251, 252 and performance 256 for the ad, then merges the resulting map
     * into trackData, where putAll replaces any keys already present.
     */
    private fun fillSerializedEvents(trackData: MutableMap<String, String>) {
        serializedEventsHelper.run {
            createBuilder()
                .addListingEvent251(jobAdId)
                .addListingEvent252(jobAdId)
                .addListingPerformance256(jobAdPerformance, jobAdId)
                .also { builder ->
                    if (adobeTrackData["job.embeddedapplicationformtype"] == "ThirdParty") {
                        // Event 945 is added only for third-party forms that also have a
                        // performance value; a null performance skips it without error.
                        jobAdPerformance?.let { builder.addListingPerformance945(it, jobAdId) }
                    }
                }
                .build()
        }.also { serializedEventsMap ->
            trackData.putAll(serializedEventsMap)
        }
    }

    override fun configureAdjust(adjustReporter: SCAdjustReporter) {
        // The same two-entry map is sent as both callback and partner parameters.
        val callbackParameterMap = mapOf(
            ORIGIN_CATEGORY_TAG to trackingParamsProvider.category,
            ORIGIN_LISTING_ID_TAG to jobAdId
        )

        adjustReporter.trackEventWithParams(
            adjustEventToken = adjustEventValuesProvider.applyFlowToken,
            jobId = jobAdId,
            performance = jobAdPerformance,
            callbackParameters = callbackParameterMap,
            partnerParameters = callbackParameterMap
        )

        // An empty string resource turns off the extra third-party Adjust event below.
        val adjustThirdPartySubmittedToken =
            appContext.getString(R.string.sc_settings_tracker_adjust_event_token)

        // The comparison is exact and case-sensitive, so a form type of "thirdparty" or a missing
        // key sends only the apply-flow event.
        if (adobeTrackData["job.embeddedapplicationformtype"] == "ThirdParty" &&
            adjustThirdPartySubmittedToken.isNotEmpty()
        ) {
            adjustReporter.trackEvent(
                adjustEventToken = adjustThirdPartySubmittedToken,
                jobId = jobAdId,
                performance = jobAdPerformance
            )
        }
    }

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // Set before the serialized events are merged, so both reach Adobe in a single trackAction
        // call.
        adobeTrackData["job.applicationstartedkpi"] = "1"
        fillSerializedEvents(adobeTrackData)

        adobeAnalyticsReporter.trackAction(
            ApplyTrackingEvent.APPLY_FLOW_STARTED.eventName,
            adobeTrackData
        )
    }

    override fun configureFacebook(facebookAnalyticsReporter: FacebookAnalyticsReporter) {
        // "value" is added only when performance is non-null, written with Double.toString, so
        // 12.5 becomes "12.5".
        val parameters = Bundle().apply {
            putString("fb_content_type", "product")
            putString("fb_content_id", jobAdId)
            putString("fb_currency", "EUR")
            jobAdPerformance?.also {
                putString("value", it.toString())
            }
        }

        facebookAnalyticsReporter.logEventOnce(
            FACEBOOK_APPLY_INITIATED_EVENT,
            jobAdId,
            parameters,
        )
    }

    override fun configureFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        // When performance is null the "value" key is left out, while currency is always set.
        val itemMap: MutableMap<String, java.io.Serializable> = mutableMapOf()
        itemMap.putIfNotNull("value", jobAdPerformance)
        itemMap["currency"] = "EUR"

        firebaseAnalyticsReporter.logListingEvent(
            "apply_form_open",
            jobAdId,
            itemMap
        )

        firebaseAnalyticsReporter.logSimpleEvent(
            "Apply_Bottom_Sheet_View"
        )
    }

    private companion object {
        /**
         * Key under which the category from trackingParamsProvider is sent to Adjust.
         */
        const val ORIGIN_CATEGORY_TAG = "user_id"
        const val ORIGIN_LISTING_ID_TAG = "listing_id"

        const val FACEBOOK_APPLY_INITIATED_EVENT = "fb_mobile_initiated_checkout"
    }
}
