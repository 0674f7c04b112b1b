/*
 * Fans URL decisions out to the registered interceptors in insertion order; with none registered,
 * nothing is overridden or handled.
 */
package webview

import android.webkit.WebView

class CompositeUrlInterceptor(private val overrideLinks: Boolean = false) : UrlInterceptor {

    private val delegates = mutableListOf<UrlInterceptor>()

    override fun handleUrl(webView: WebView, url: String) {
        // Matches using the constructor's overrideLinks flag, not a caller's, and hands the URL
        // only to the first delegate that claims it.
        delegates.firstOrNull { it.shouldOverrideUrl(url, overrideLinks) }?.handleUrl(webView, url)
    }

    override fun shouldOverrideUrl(url: String, shouldOverride: Boolean): Boolean =
        delegates.any { it.shouldOverrideUrl(url, shouldOverride) }

    fun addDelegates(vararg delegates: UrlInterceptor) {
        for (delegate in delegates) {
            this.delegates.add(delegate)
        }
    }
}
