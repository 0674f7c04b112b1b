/*
 * Decides which URLs leave the web view and passes them to a callback, deferring the hand-off
 * while the web view is not on screen. When hidden, a single layout listener waits for the next
 * layout pass, checks that the page has not changed, then opens the URL after a delay.
 */
package webview

import android.net.MailTo
import android.net.Uri
import android.view.ViewTreeObserver
import android.webkit.URLUtil
import android.webkit.WebView
import externalurl.ExternalUrlMatcher

internal class ExternalLinkInterceptor(
    private val supportedExternalUrls: List<Regex>,
    private val onOpenExternalUrl: ((Uri) -> Unit)? = null,
) : UrlInterceptor {

    override fun handleUrl(webView: WebView, url: String) {
        if (webView.isShown) {
            onOpenExternalUrl?.invoke(Uri.parse(url))
        } else {
            // Drops any earlier deferred URL so that only the latest one is opened.
            webView.viewTreeObserver.removeOnGlobalLayoutListener(pendingListener)
            pendingListener = DelayedUrlOpener(
                webView = webView,
                webViewUrl = webView.url,
                url = url,
            )
            webView.viewTreeObserver.addOnGlobalLayoutListener(pendingListener)
        }
    }

    private var pendingListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun shouldOverrideUrl(url: String, shouldOverride: Boolean): Boolean {
        // A URL that is neither a network URL nor an asset URL, such as tel:123, counts as
        // external.
        val isExternalUrl = !URLUtil.isNetworkUrl(url) && !URLUtil.isAssetUrl(url)
        val finalShouldOverride = isExternalUrl || MailTo.isMailTo(url) ||
            ExternalUrlMatcher.isSupportedUrl(url, supportedExternalUrls)
        // The caller's flag can force true but never forces false.
        return finalShouldOverride || shouldOverride
    }

    private inner class DelayedUrlOpener(
        private val webView: WebView,
        private val webViewUrl: String?,
        private val url: String,
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removed first, so each listener fires at most once.
            webView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            // Open the URL only if the page has not navigated elsewhere in the meantime
            if (webViewUrl != webView.url) {
                return
            }
            webView.postDelayed({ onOpenExternalUrl?.invoke(Uri.parse(url)) }, OPEN_URL_DELAY_MS)
        }
    }

    companion object {
        private const val OPEN_URL_DELAY_MS = 1000L
    }
}
