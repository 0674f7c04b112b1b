/*
 * Adapts an apply-flow analytics interface to the legacy SCTrackerManager. Each call builds one or
 * more command objects through ApplyEventFactory and passes each one to track in a fixed order.
 * The HARMONIZED_APPLY_CONFIRMATION feature flag decides whether a completed apply also sends a
 * job-ad command. The class keeps no state of its own besides its injected collaborators, so calls
 * do not depend on one another.
 */
package com.stepstone.installed.harmonizedappadapters

import app.analytics2.AnalyticsTracker
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.installed.harmonizedappadapters.util.event.factory.ApplyEventFactory
import com.stepstone.installed.harmonizedappadapters.util.event.factory.WebViewEventFactory
import app.experiments.FeatureFlag
import app.contract.FeatureFlags
import webview.WebViewError
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LegacyApplyFlowTrackingRepository @Inject constructor(
    private val trackerManager: SCTrackerManager,
    private val applyEventFactory: ApplyEventFactory,
    private val featureResolver: FeatureFlags,
    private val webViewEventFactory: WebViewEventFactory
) : AnalyticsTracker {
    override fun trackEvent(
        adobeTrackData: Map<String, String?>,
        firebaseTrackData: Map<String, String?>,
        jobAdId: String,
        value: String?
    ) {
        // This sends up to three commands in order: flow ended, then flow applied, then the job-ad
        // command, which is sent only when the confirmation flag is on.
        with(trackerManager) {
            // The value is parsed as a Double for jobAdPerformance. For example, "12.5" gives
            // 12.5, while null or a non-numeric value such as "abc" gives null instead of
            // throwing.
            track(
                applyEventFactory.createFlowEndedCommand(
                    adobeTrackData = adobeTrackData,
                    firebaseTrackData = firebaseTrackData,
                    jobAdId = jobAdId,
                    jobAdPerformance = value?.toDoubleOrNull()
                )
            )
            // A fresh empty LinkedHashMap is passed, so the flow-applied command carries only the
            // job ad id and no extra track data.
            track(applyEventFactory.createFlowAppliedCommand(LinkedHashMap(), jobAdId))
            if (featureResolver.isEnabled(FeatureFlag.HARMONIZED_APPLY_CONFIRMATION)) {
                track(applyEventFactory.createJobAdCommand(jobAdId, value?.toDoubleOrNull()))
            }
        }
    }

    override fun trackPageView(
        adobeTrackData: Map<String, String?>,
        firebaseTrackData: Map<String, String?>
    ) {
        // A page view here sends the apply authentication-expired command, built from both the
        // Adobe and the Firebase data maps.
        trackerManager.track(
            applyEventFactory.createApplyAuthenticationExpiredCommand(adobeTrackData, firebaseTrackData)
        )
    }

    override fun trackImpression(firebaseTrackData: Map<String, String?>) {
        trackerManager.track(applyEventFactory.createFirebaseTrackingCommand(firebaseTrackData))
    }

    override fun trackClick(adobeTrackData: Map<String, String?>) {
        trackerManager.track(applyEventFactory.createApplicationFormClosedCommand(adobeTrackData))
    }

    override fun trackJobEvent(webViewError: WebViewError, adobeTrackData: Map<String, String?>) {
        trackerManager.track(
            applyEventFactory.createWebViewErrorCommand(webViewError, adobeTrackData)
        )
    }

    override fun trackSearchEvent(adobeTrackData: Map<String, String?>, firebaseTrackData: Map<String, String?>) {
        trackerManager.track(
            applyEventFactory.createApplyErrorOccurredCommand(adobeTrackData, firebaseTrackData)
        )
    }

    /**
     * This sends the apply command first, with its value parsed to Double in the same way as in
     * trackEvent. It then sends a flow-applied command with empty track data, but only when
     * containsFlowApplied is true.
     */
    override fun trackFilterEvent(
        adobeTrackData: Map<String, String?>,
        jobAdId: String,
        value: String?,
        containsFlowApplied: Boolean
    ) {
        with(trackerManager) {
            track(applyEventFactory.createApplyCommand(adobeTrackData, jobAdId, value?.toDoubleOrNull()))
            if (containsFlowApplied) {
                track(applyEventFactory.createFlowAppliedCommand(LinkedHashMap(), jobAdId))
            }
        }
    }

    override fun trackDismiss() {
        trackerManager.track(applyEventFactory.createJobAgentCreatedCommand())
    }

    override fun trackOfferPosition(offerPosition: Int) {
        // The offer position is passed unchanged to the apply open-type command.
        trackerManager.track(applyEventFactory.createApplyOpenTypeCommand(offerPosition))
    }
}
