/*
 * Opens URLs from a WebView in another app through an ACTION_VIEW intent. While the WebView is not
 * shown, opening is deferred: a one-shot layout listener waits for the next global layout and
 * checks that the WebView still shows the same page. It then opens the URL after one second. Only
 * the latest pending listener is kept in layoutListener, so a newer URL replaces an earlier
 * pending one.
 */
package webview2

import android.content.Intent
import android.net.MailTo
import android.net.Uri
import android.view.ViewTreeObserver
import android.webkit.URLUtil
import android.webkit.WebView

class WebViewUrlHandler : UrlHandler {

    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun handleUrl(webView: WebView, url: String) {
        if (webView.isShown) {
            launchExternalIntent(webView, url)
        } else {
            webView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
            val listener = PendingUrlListener(webView, webView.url, url)
            layoutListener = listener
            webView.viewTreeObserver.addOnGlobalLayoutListener(listener)
        }
    }

    private fun launchExternalIntent(webView: WebView, url: String) {
        val intent = Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) }
        // If no activity can handle the intent, the method returns quietly instead of letting
        // startActivity throw.
        intent.resolveActivity(webView.context.packageManager) ?: return
        webView.context.startActivity(intent)
    }

    override fun isExternalUrl(url: String): Boolean {
        // Since && binds tighter than ||, mailto links always count as external; otherwise, for
        // example, tel:123 is external while https and asset URLs are not.
        return !URLUtil.isNetworkUrl(url) && !URLUtil.isAssetUrl(url) || MailTo.isMailTo(url)
    }

    private inner class PendingUrlListener(
        private val webView: WebView,
        private val webViewUrl: String?,
        private val url: String
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            webView.viewTreeObserver.removeOnGlobalLayoutListener(this)

            // If the WebView has moved to another page since deferral, the pending URL is dropped.
            if (webViewUrl != webView.url) return

            webView.postDelayed({ runDeferredOpen() }, 1000)
        }

        private fun runDeferredOpen() {
            launchExternalIntent(webView, url)
        }
    }
}
