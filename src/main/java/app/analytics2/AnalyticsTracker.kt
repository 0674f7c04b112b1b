/*
 * Declares the tracking calls a screen can make. Most take string maps for the ingester and web
 * channels, and those maps may hold null values. The job-specific calls also take a jobAdId and an
 * optional tracking label.
 */
package app.analytics2

import webview.WebViewError

interface AnalyticsTracker {
    fun trackEvent(ingesterEvents: Map<String, String?>, webEvents: Map<String, String?>, jobAdId: String, trackingLabel: String?)
    fun trackPageView(ingesterEvents: Map<String, String?>, webEvents: Map<String, String?>)
    fun trackImpression(webEvents: Map<String, String?>)

    fun trackClick(ingesterEvents: Map<String, String?>)
    fun trackJobEvent(webViewError: WebViewError, ingestorEventsToTrack: Map<String, String?>)
    fun trackSearchEvent(ingesterEvents: Map<String, String?>, webEvents: Map<String, String?>)
    /**
     * The isThirdParty flag tells whether the listing is a third-party one.
     */
    fun trackFilterEvent(
        ingesterEvents: Map<String, String?>,
        jobAdId: String,
        trackingLabel: String?,
        isThirdParty: Boolean
    )
    /**
     * trackDismiss and trackOfferPosition take no event maps, and the position is a plain Int.
     */
    fun trackDismiss()
    fun trackOfferPosition(position: Int)
}
