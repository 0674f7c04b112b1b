/*
 * Declares opening a URL from a WebView and deciding whether a URL is external.
 */
package webview2

import android.webkit.WebView

interface UrlHandler {
    fun handleUrl(webView: WebView, url: String)
    fun isExternalUrl(url: String): Boolean
}
