package webview

import android.webkit.WebView

/**
 * shouldOverrideUrl decides whether to take a URL, and handleUrl then acts on it.
 */
interface UrlInterceptor {
    fun handleUrl(webView: WebView, url: String)
    fun shouldOverrideUrl(url: String, shouldOverride: Boolean): Boolean
}
