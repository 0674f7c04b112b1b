package com.stepstone.apply.usecase

import apply.ApplyData
import apply.EmbeddedApplyEvent
import apply.isThirdParty
import javax.inject.Inject
import app.analytics2.AnalyticsTracker

class ApplyFlowTrackingUseCase @Inject constructor(
    private val trackingRepository: AnalyticsTracker
) {
    /**
     * Tracks an event that occurred when application was sent.
     */
    fun trackApplyNowSucceeded() {
        // Each tracker call below uses the shared "web_view_event_name" key; only the event
        // message differs.
        trackingRepository.trackImpression(
            webEvents = mapOf(
                "web_view_event_name" to EmbeddedApplyEvent.APPLY_NOW_SUCCEEDED.message
            )
        )
    }

    /**
     * Tracks an event that occurred when the authentication has been expired.
     */
    fun trackAuthenticationExpired() {
        trackingRepository.trackSearchEvent(
            ingesterEvents = mutableMapOf(),
            webEvents = mapOf(
                "web_view_event_name" to EmbeddedApplyEvent.APPLY_AUTHENTICATION_EXPIRED.message
            )
        )
    }

    /**
     * Tracks an event that occurred when the apply was automatically aborted or application returned error
     */
    fun trackApplyReturnedError() {
        // Used for both aborted and error-returning flows, so the two cannot be told apart in
        // tracking.
        trackingRepository.trackPageView(
            ingesterEvents = mutableMapOf(),
            webEvents = mapOf(
                "web_view_event_name" to EmbeddedApplyEvent.APPLY_RETURNED_ERROR.message
            )
        )
    }

    /**
     * Tracks an event that occurred when the process has started
     */
    fun trackApplyStarted() {
        trackingRepository.trackClick(
            ingesterEvents = mutableMapOf()
        )
    }

    /**
     * Tracks an event that occurred when the process has ended
     */
    fun trackApplyEnded(applyInfo: ApplyData, jobAdId: String, trackingLabel: String?) {
        // Only the parameters that are present are added, so an ApplyData with neither type nor
        // method sends an empty ingester map.
        val filterParameters = mutableMapOf<String, String>()
        applyInfo.applicationType?.let {
            filterParameters["job.embeddedapplicationformtype"] = it
        }
        applyInfo.applicationMethod?.let {
            filterParameters["job.embeddedapplicationmethod"] = it
        }

        // Unlike the error and expiry events, this one carries the job ad id and tracking label.
        trackingRepository.trackEvent(
            ingesterEvents = filterParameters,
            webEvents = mapOf(
                "web_view_event_name" to EmbeddedApplyEvent.APPLY_ENDED.message
            ),
            jobAdId = jobAdId,
            trackingLabel = trackingLabel
        )
    }

    /**
     * Tracks the apply info of a listing, including whether it is a third party one.
     */
    fun trackApplyInfo(applyInfo: ApplyData, jobAdId: String, trackingLabel: String?) {
        // Builds the same optional filter parameters as trackApplyEnded; keep the two key sets in
        // sync.
        val filterParameters = mutableMapOf<String, String>()
        applyInfo.applicationType?.let {
            filterParameters["job.embeddedapplicationformtype"] = it
        }
        applyInfo.applicationMethod?.let {
            filterParameters["job.embeddedapplicationmethod"] = it
        }
        val isThirdPartyListing = applyInfo.isThirdParty()
        // No web event name is sent here, only the ingester parameters and the third-party flag.
        trackingRepository.trackFilterEvent(
            ingesterEvents = filterParameters,
            jobAdId = jobAdId,
            trackingLabel = trackingLabel,
            isThirdParty = isThirdPartyListing
        )
    }
}
