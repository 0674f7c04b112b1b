/*
 * Sits between the apply screen and the repository and analytics. getApplyWebConfig takes the
 * built config and adds the Adobe site catalyst identity to its uri. The other methods pass status
 * codes, web view errors, completion and web messages on to the analytics tracker or match them to
 * tracking events.
 */
package com.stepstone.apply.usecase

import apply.EmbeddedApplyEvent
import com.stepstone.apply.model.ApplyWebConfig
import com.stepstone.apply.repository.networking.ApplyFlowNetworkRepository
import com.stepstone.base.core.tracking.web.AdobeCatalystWebTrackingProvider
import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage
import app.analytics.errors.toAnalyticsParams
import javax.inject.Inject
import app.analytics2.AnalyticsTracker
import webview.WebViewError

class ApplyFlowUseCase @Inject internal constructor(
    private val networkRepository: ApplyFlowNetworkRepository,
    private val trackingRepository: AnalyticsTracker,
    private val webTrackingProvider: AdobeCatalystWebTrackingProvider
) {
    suspend fun getApplyWebConfig(jobAdId: String): ApplyWebConfig =
        networkRepository.buildApplyWebConfig(jobAdId).run {
            // Inside run, this local uri shadows the config's own property. copy then keeps
            // showLoadingMessage and swaps in only the new uri.
            val uri = webTrackingProvider.appendAdobeSiteCatalystIdentityForUri(uri)
            copy(uri = uri)
        }

    fun reportErrorCode(statusCode: Int) {
        // The status code is forwarded as it is, with no range check.
        trackingRepository.trackOfferPosition(statusCode)
    }

    fun trackWebViewError(webViewError: WebViewError) {
        // The error is passed twice: once as the object itself and once as a map of analytics
        // params derived from it.
        trackingRepository.trackJobEvent(
            webViewError = webViewError,
            ingestorEventsToTrack = webViewError.toAnalyticsParams().toMap()
        )
    }

    fun trackFlowCompleted() {
        trackingRepository.trackDismiss()
    }

    /**
     * Finds the tracking event that corresponds with the message from
     * the web.
     *
     * @param message Retrieved message from the web
     * @return The corresponding tracking event or null
     */
    fun findTrackingEvent(message: WebViewMessage): EmbeddedApplyEvent? =
        EmbeddedApplyEvent.values().firstOrNull { it.message == message.eventName }

    companion object
}
