/*
 * Sends tracking events to Adjust through the Adjust wrapper, adding a shared set of default
 * callback parameters to each event and attaching the Criteo data that fits the kind of event.
 * Default parameters are rebuilt from UrlConfig on every read, so a change in its enabled,
 * authority or debug values shows up in the next event. Listing events pass through
 * EventsDeduplicationMechanism, which is checked and then recorded before any Adjust call, so a
 * repeated pair of event name and listing id is dropped. initialize configures the SDK from string
 * resources and forwards attribution data to Adobe Analytics, while onPause and onResume pass
 * lifecycle calls straight to the wrapper.
 */
package com.stepstone.base.core.tracking.reporter

import android.app.Application
import android.net.Uri
import app.util.putIfNotNull
import com.adjust.sdk.AdjustEvent
import com.stepstone.base.BuildConfig
import com.stepstone.base.core.common.SCIdGenerator
import com.stepstone.base.core.tracking.EventsDeduplicationMechanism
import com.stepstone.base.core.tracking.wrapper.SCAdjustApiWrapper
import javax.inject.Inject
import javax.inject.Singleton
import config.R
import config.UrlConfig
import referrer.ReferrerDetailsModel

@Singleton
class SCAdjustReporter @Inject constructor(
    private val application: Application,
    private val adjustApiWrapper: SCAdjustApiWrapper,
    private val adobeAnalyticsReporter: AdobeAnalyticsReporter,
    private val trackingParamsProvider: UrlConfig,
    private val idGenerator: SCIdGenerator,
    private val eventsDeduplicationMechanism: EventsDeduplicationMechanism
) {

    /**
     * Recomputed on each access, it always holds user_id, and in debug mode also app_country built
     * from the prefix and the locale, so a locale of de would give stepstone-de.
     */
    private val defaultParams: Map<String, String>
        get() {
            val result = mutableMapOf(USER_ID_KEY to userId)
            if (trackingParamsProvider.isDebugMode) {
                result.put(DEBUG_MODE_VALUE_KEY, "$APP_COUNTRY_PREFIX${trackingParamsProvider.locale}")
            }
            return result
        }

    /**
     * Empty when tracking is disabled or the authority is null, and otherwise the authority, so
     * the user_id default can be an empty string.
     */
    private val userId: String
        get() = if (trackingParamsProvider.isEnabled) trackingParamsProvider.authority ?: "" else ""

    /**
     * Defaults sit on the right of the plus, so they replace any caller entry with the same key; a
     * caller's own user_id is overwritten here.
     */
    private fun Map<String, String>.withDefaultParams() = this + defaultParams

    private fun trackAdjustEvent(adjustEvent: AdjustEvent, params: Map<String, String>? = null) {
        // The order is reversed here: caller params win over defaults on a clash, and a null map
        // sends the defaults alone.
        val allParams = if (params != null) defaultParams + params else defaultParams
        adjustApiWrapper.trackEvent(adjustEvent, allParams)
    }

    /**
     * Setting a token tracks it as a plain event; the last token set stays readable.
     */
    var token: String? = null
        set(value) {
            // The field is stored before tracking, and every assignment sends an event, including
            // null or a repeat of the same token.
            field = value
            trackEvent(value)
        }

    private fun trackWithCallbackParams(
        adjustEvent: AdjustEvent,
        callbackParams: Map<String, String>,
        partnerParams: Map<String, String>
    ) {
        adjustApiWrapper.trackEvent(adjustEvent, callbackParams.withDefaultParams(), partnerParams)
    }

    fun disable() {
        adjustApiWrapper.setEnabled(false)
    }

    fun enable() {
        adjustApiWrapper.setEnabled(true)
    }

    // Tracking runs only when the caller enables it and the tracking params allow it.
    fun setTrackingEnabled(enabled: Boolean, isAllowed: Boolean) {
        adjustApiWrapper.setEnabled(enabled && isAllowed)
    }

    fun trackVisit() {
        // The visit event token comes from a string resource and is sent with only the default
        // parameters.
        trackEvent(application.getString(R.string.sc_settings_tracker_adjust_event_token))
    }

    fun updateUserAgent(userAgent: String) {
        // Added as a session parameter on the wrapper rather than to each event's callback map.
        adjustApiWrapper.addSessionParameter(USER_AGENT_KEY, userAgent)
    }

    fun initialize() {
        // Debug builds initialize in non-production mode; the attribution callback gathers the
        // four attribution values under readable labels and reports them to Adobe Analytics as a
        // single action.
        adjustApiWrapper.initialize(
            appToken = application.getString(R.string.sc_settings_tracker_adjust_app_token),
            production = !BuildConfig.DEBUG,
            attributionCallback = { networkAttr, campaignAttr, adgroupAttr, creativeAttr ->
                val attrs = mutableMapOf<String, String>().apply {
                    putIfNotNull("Adjust Network", networkAttr)
                    putIfNotNull("Adjust Campaign", campaignAttr)
                    putIfNotNull("Adjust AdGroup", adgroupAttr)
                    putIfNotNull("Adjust Creative", creativeAttr)
                }
                adobeAnalyticsReporter.trackAction("Adjust Campaign Data Received", attrs)
            },
            deepLinkHandler = trackingParamsProvider.urlFilter,
            secretId = application.getString(R.string.sc_settings_tracker_adjust_secret_id),
            info1 = application.getString(R.string.sc_settings_tracker_adjust_info_1),
            info2 = application.getString(R.string.sc_settings_tracker_adjust_info_2),
            info3 = application.getString(R.string.sc_settings_tracker_adjust_info_3),
            info4 = application.getString(R.string.sc_settings_tracker_adjust_info_4)
        )

        // Registers the same app_country value as a session parameter, next to the per-event copy
        // that defaultParams adds.
        if (trackingParamsProvider.isDebugMode) {
            adjustApiWrapper.addSessionParameter(
                DEBUG_MODE_VALUE_KEY,
                "$APP_COUNTRY_PREFIX${trackingParamsProvider.locale}"
            )
        }
    }

    fun prepare() {
        // A blank id, for example when tracking is disabled, becomes null, so the wrapper gets
        // null instead of an empty Criteo customer id.
        val id = userId.takeUnless { it.isBlank() }
        adjustApiWrapper.injectCriteoCustomerId(id)
    }

    fun startListingTracking() = prepare()

    fun onPause() {
        adjustApiWrapper.onPause()
    }

    fun onResume() {
        adjustApiWrapper.onResume()
    }

    fun handleReferrer(referrerDetails: ReferrerDetailsModel) {
        adjustApiWrapper.handleReferrer(referrerDetails, application)
    }

    fun setPushToken(fireBaseToken: String) {
        adjustApiWrapper.setPushToken(fireBaseToken)
    }

    fun sendThirdPartyConsents(analyticsConsent: Boolean, advertisingConsent: Boolean) {
        adjustApiWrapper.sendThirdPartyConsents(analyticsConsent, advertisingConsent)
    }

    // region intent
    fun trackDeeplink(token: String?, uri: Uri) {
        // The event carries Criteo deeplink data and is tracked with the defaults before the
        // wrapper records the deep link itself.
        val event = adjustApiWrapper.createEvent(token)
        adjustApiWrapper.injectCriteoDeeplink(event, uri)
        trackAdjustEvent(event)
        adjustApiWrapper.trackDeeplink(uri)
    }
    // endregion

    // region user action
    fun trackEvent(adjustEventToken: String?) {
        // A plain event with only the default parameters, no revenue value and no Criteo data; a
        // null token is passed through to the wrapper.
        val allParams = emptyMap<String, String>().withDefaultParams()
        adjustApiWrapper.trackEventWithParameters(adjustEventToken, allParams)
    }

    fun trackListingEvent(
        eventName: String?,
        listingId: String,
        listingPerformance: Double?
    ) {
        // The pair is recorded before the event is sent, so a second call with the same name and
        // listing id returns early, and a pair stays recorded even if sending fails.
        if (eventsDeduplicationMechanism.isDuplicate(eventName, listingId)) return
        eventsDeduplicationMechanism.recordEvent(eventName, listingId)
        trackEvent(eventName, listingId, listingPerformance)
    }

    /**
     * This and the next two are deduplicated aliases, while trackValueEvent and trackRevenueEvent
     * below skip deduplication and send on every call.
     */
    fun trackEventWithValue(adjustEventToken: String?, jobId: String, performance: Double?) =
        trackListingEvent(adjustEventToken, jobId, performance)

    fun trackApply(adjustEventToken: String?, jobId: String, performance: Double?) =
        trackListingEvent(adjustEventToken, jobId, performance)

    fun trackAddToCart(adjustEventToken: String?, jobId: String, performance: Double?) =
        trackListingEvent(adjustEventToken, jobId, performance)

    fun trackValueEvent(adjustEventToken: String?, jobId: String, performance: Double?) =
        trackEvent(adjustEventToken, jobId, performance)

    fun trackRevenueEvent(adjustEventToken: String?, jobId: String, performance: Double?) =
        trackEvent(adjustEventToken, jobId, performance)

    /**
     * Sends a plain event and, unlike the token setter, stores nothing.
     */
    fun setApplyToken(adjustEventToken: String?) = trackEvent(adjustEventToken)

    fun trackListingEventWithParams(
        eventName: String?,
        listingId: String,
        listingPerformance: Double?,
        callbackParams: Map<String, String>,
        partnerParams: Map<String, String>
    ) {
        // The same check-then-record order as in trackListingEvent.
        if (eventsDeduplicationMechanism.isDuplicate(eventName, listingId)) return
        eventsDeduplicationMechanism.recordEvent(eventName, listingId)
        sendListingEventWithParams(eventName, listingId, listingPerformance, callbackParams, partnerParams)
    }

    fun trackEvent(
        adjustEventToken: String?,
        jobId: String,
        performance: Double?
    ) {
        // Each call adds listing_id with the job id as a callback param, plus a Criteo transaction
        // confirmation for that job.
        val event = adjustApiWrapper.createEvent(adjustEventToken, performance)
        val callbackParam = ADJUST_LISTING_ID to jobId
        injectCriteoTransactionConfirmed(event, jobId)
        trackAdjustEvent(event, mapOf(callbackParam))
    }

    fun sendListingEventWithParams(
        eventName: String?,
        productId: String,
        listingPerformance: Double?,
        callbackParams: Map<String, String>,
        partnerParams: Map<String, String>
    ) {
        // Unlike the three-argument trackEvent, no listing_id callback param is added; callback
        // params are merged with defaults, which win on clashes, and partner params pass
        // unchanged.
        val event = adjustApiWrapper.createEvent(eventName, listingPerformance)
        injectCriteoTransactionConfirmed(event, productId)
        trackWithCallbackParams(event, callbackParams, partnerParams)
    }
    // endregion

    // region impression
    fun trackProductsEvent(
        eventToken: String?,
        productIds: List<String>
    ) {
        // The Criteo view-listing data carries the whole id list, and an empty list is passed on
        // as it is.
        val event = adjustApiWrapper.createEvent(eventToken)
        adjustApiWrapper.injectCriteoViewListing(event, productIds)
        trackAdjustEvent(event)
    }
    // endregion

    // region screen view
    fun trackEventWithParams(
        adjustEventToken: String?,
        jobId: String,
        performance: Double?,
        callbackParameters: Map<String, String>,
        partnerParameters: Map<String, String>
    ) {
        val event = adjustApiWrapper.createEvent(adjustEventToken, performance)
        // Attaches Criteo view-product data instead of a transaction confirmation, then merges
        // callback params with defaults as sendListingEventWithParams does.
        adjustApiWrapper.injectCriteoViewProduct(event, jobId)
        trackWithCallbackParams(event, callbackParameters, partnerParameters)
    }

    fun trackEventWithParameters(
        adjustEventToken: String?,
        jobId: String,
        performance: Double?,
        callbackParameters: Map<String, String>,
        partnerParameters: Map<String, String>
    ) = trackEventWithParams(adjustEventToken, jobId, performance, callbackParameters, partnerParameters)

    private fun injectCriteoTransactionConfirmed(event: AdjustEvent, listingId: String?) {
        // A transaction id is requested from the generator on every call rather than kept per
        // listing.
        val transactionId = idGenerator.generateId()
        // Listing performance is always passed as null
        adjustApiWrapper.injectCriteoTransactionConfirmed(event, listingId, transactionId, null)
    }
    // endregion

    companion object {
        /**
         * Keys and prefix used by the default and session parameters.
         */
        private const val USER_ID_KEY = "user_id"
        private const val DEBUG_MODE_VALUE_KEY = "app_country"
        private const val USER_AGENT_KEY = "user_agent"
        private const val APP_COUNTRY_PREFIX = "stepstone-"
        private const val ADJUST_LISTING_ID = "listing_id"
    }
}
