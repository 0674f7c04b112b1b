/*
 * Builds the tracking objects for the apply flow, each bound to the injected Application and to
 * whichever of the Adjust values provider, serialized events helper or URL config it needs.
 * Callers pass tracking data as maps whose values may be null. Every map goes through the private
 * toTrackData before it reaches a command, so only keys with non-null values are kept. Web view
 * errors are turned into an event constant by the private toEvent. No method keeps state between
 * calls, so each call returns a new object and calls can come in any order.
 */
package com.stepstone.installed.harmonizedappadapters.util.event.factory

import android.app.Application
import apply.ApplyTrackingEvent
import apply.tracking.ApplyFlowTracking
import apply.tracking.ApplyOpenTracking
import apply.tracking.ApplySentTracking
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import com.stepstone.installed.harmonizedappadapters.util.event.ApplyAdobeTrackingCommand
import com.stepstone.installed.harmonizedappadapters.util.event.ApplyFirebaseTrackingCommand
import com.stepstone.installed.harmonizedappadapters.util.event.ApplyFlowAppliedTrackingCommand
import com.stepstone.installed.harmonizedappadapters.util.event.ApplyFlowEndedTrackingCommand
import com.stepstone.installed.harmonizedappadapters.util.event.ApplyTrackingCommand
import com.stepstone.installed.harmonizedappadapters.util.event.ApplyWebViewErrorTracingCommand
import config.UrlConfig
import javax.inject.Inject
import javax.inject.Singleton
import webview.WebViewError

/**
 * One shared instance; its four injected dependencies never change, so one instance can serve
 * every caller.
 */
@Singleton
class ApplyEventFactory @Inject constructor(
    private val application: Application,
    private val adjustEventValuesProvider: AdjustEventValuesProvider,
    private val serializedEventsHelper: SCSerializedEventsHelper,
    private val trackingParamsProvider: UrlConfig
) {

    /**
     * Only this method builds ApplySentTracking, and it is internal, so only this module can call
     * it; a null jobAdPerformance is passed on unchanged.
     */
    internal fun createJobAdCommand(jobAdId: String, jobAdPerformance: Double?): ApplySentTracking =
        ApplySentTracking(application, jobAdId, jobAdPerformance, adjustEventValuesProvider)

    /**
     * toTrackData copies the map into a new LinkedHashMap, so insertion order is kept and the
     * caller's map is never changed; for example, {"a" to "1", "b" to null, "c" to "3"} becomes
     * {"a" to "1", "c" to "3"}.
     */
    fun createFlowAppliedCommand(adobeTrackData: Map<String, String?>, jobAdId: String): ApplyFlowAppliedTrackingCommand =
        ApplyFlowAppliedTrackingCommand(application, serializedEventsHelper, adobeTrackData.toTrackData(), jobAdId)

    /**
     * The Adobe and Firebase maps are filtered separately, so a key that is null in one map can
     * still be sent from the other.
     */
    fun createFlowEndedCommand(
        adobeTrackData: Map<String, String?>,
        firebaseTrackData: Map<String, String?>,
        jobAdId: String,
        jobAdPerformance: Double?
    ): ApplyFlowEndedTrackingCommand = ApplyFlowEndedTrackingCommand(
        application,
        serializedEventsHelper,
        adjustEventValuesProvider,
        adobeTrackData.toTrackData(),
        firebaseTrackData.toTrackData(),
        jobAdId,
        jobAdPerformance
    )

    /**
     * The open type goes through as a raw Int, with no range check here.
     */
    fun createApplyOpenTypeCommand(applyOpenType: Int): ApplyOpenTracking = ApplyOpenTracking(application, applyOpenType)

    /**
     * This is the only factory method that hands over trackingParamsProvider, so the URL config
     * reaches only ApplyFlowTracking.
     */
    fun createApplyCommand(
        adobeTrackData: Map<String, String?>,
        jobAdId: String,
        jobAdPerformance: Double?
    ): ApplyFlowTracking = ApplyFlowTracking(
        application,
        adjustEventValuesProvider,
        serializedEventsHelper,
        adobeTrackData.toTrackData(),
        jobAdId,
        jobAdPerformance,
        trackingParamsProvider
    )

    /**
     * Sends only Firebase data, with no event constant chosen here.
     */
    fun createFirebaseTrackingCommand(firebaseTrackData: Map<String, String?>): ApplyFirebaseTrackingCommand = ApplyFirebaseTrackingCommand(application, firebaseTrackData.toTrackData())
    /**
     * Uses the same command class as createJobAgentCreatedCommand, but here the Adobe data comes
     * from the caller.
     */
    fun createApplicationFormClosedCommand(adobeTrackData: Map<String, String?>): ApplyAdobeTrackingCommand = ApplyAdobeTrackingCommand(
        application,
        ApplyTrackingEvent.APPLICATION_FORM_CLOSED,
        adobeTrackData.toTrackData()
    )
    /**
     * This method and createApplyAuthenticationExpiredCommand build the same command type and
     * differ only in the event constant.
     */
    fun createApplyErrorOccurredCommand(
        adobeTrackData: Map<String, String?>,
        firebaseTrackData: Map<String, String?>
    ): ApplyTrackingCommand = ApplyTrackingCommand(application, ApplyTrackingEvent.APPLY_ERROR_OCCURRED, adobeTrackData.toTrackData(), firebaseTrackData.toTrackData())

    /**
     * Takes both maps so the expiry is reported with Adobe and Firebase data.
     */
    fun createApplyAuthenticationExpiredCommand(
        adobeTrackData: Map<String, String?>,
        firebaseTrackData: Map<String, String?>
    ): ApplyTrackingCommand = ApplyTrackingCommand(application, ApplyTrackingEvent.APPLY_AUTHENTICATION_EXPIRED, adobeTrackData.toTrackData(), firebaseTrackData.toTrackData())

    /**
     * toEvent chooses the event from the error's subtype; for example, a ResourceError is sent as
     * APPLY_WEB_VIEW_ERROR_NO_CONNECTION.
     */
    fun createWebViewErrorCommand(
        webViewError: WebViewError,
        adobeTrackData: Map<String, String?>
    ): ApplyWebViewErrorTracingCommand =
        ApplyWebViewErrorTracingCommand(application, webViewError.toEvent(), adobeTrackData.toTrackData())

    /**
     * Takes no caller data and builds its one-entry map itself.
     */
    fun createJobAgentCreatedCommand(): ApplyAdobeTrackingCommand = ApplyAdobeTrackingCommand(
        application,
        ApplyTrackingEvent.APPLY_JOB_AGENT_CREATED,
        LinkedHashMap<String, String>().apply {
            // The value is the event name of APPLY_JOB_AGENT_SOURCE_CONFIRMATION, which marks in
            // the Adobe data where the job agent was created.
            put("conversion.placeonsite", ApplyTrackingEvent.APPLY_JOB_AGENT_SOURCE_CONFIRMATION.eventName)
        }
    )

    /**
     * Exhaustive over the three subtypes. A new WebViewError subtype will stop this from compiling
     * until it is mapped. Load-state errors fall into the generic event.
     */
    // The tracking commands take only the entries that have a value.
    private fun Map<String, String?>.toTrackData(): MutableMap<String, String> =
        filterValues { it != null }.mapValuesTo(LinkedHashMap()) { it.value!! }

    /**
     * Only createWebViewErrorCommand calls this, so this mapping alone decides which error event
     * is reported.
     */
    private fun WebViewError.toEvent(): ApplyTrackingEvent = when (this) {
        is WebViewError.ServerError -> ApplyTrackingEvent.APPLY_WEB_VIEW_ERROR_OTHER_RETRY
        is WebViewError.ResourceError -> ApplyTrackingEvent.APPLY_WEB_VIEW_ERROR_NO_CONNECTION
        is WebViewError.WebViewLoadState -> ApplyTrackingEvent.APPLY_WEB_VIEW_ERROR_OTHER
    }
}
