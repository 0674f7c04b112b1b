/*
 * Carries a full-refresh flag and an optional partial refresh event name.
 */
package ui.webview

data class WebViewCommandState(
    val shouldRefreshWebView: Boolean = false,
    val partialRefreshEvent: String? = null
)
