package app.analytics2

import webview.WebViewError

/**
 * Common tracking surface; map values may be null, so each implementation decides how to treat
 * missing dimensions.
 */
interface AnalyticsTracker {
    fun trackEvent(dimensions: Map<String, String?>, metrics: Map<String, String?>, category: String, action: String)
    fun trackPageView(dimensions: Map<String, String?>, metrics: Map<String, String?>)
    fun trackImpression(interactionPayload: Map<String, String?>)

    fun trackClick(interactionPayload: Map<String, String?>)
    fun trackJobEvent(error: WebViewError, dimensions: Map<String, String?>)
    fun trackSearchEvent(dimensions: Map<String, String?>, metrics: Map<String, String?>)
    /**
     * The selected flag tells whether the filter was switched on or off.
     */
    fun trackFilterEvent(
        dimensions: Map<String, String?>,
        category: String,
        action: String,
        selected: Boolean
    )
    fun trackDismiss()
    fun trackOfferPosition(position: Int)
}
