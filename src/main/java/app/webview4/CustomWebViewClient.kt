/*
 * A WebView client that hands external links to a link behaviour manager and reports page start
 * and finish to an optional loading listener. An optional SSL listener decides whether to proceed
 * past certificate errors. Url handlers passed at construction are registered once in init, and
 * both shouldOverrideUrlLoading variants share one path.
 */
package app.webview4

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.stepstone.base.core.ui.utils.webview.webclient.redirection.SCLinkBehaviourManager
import webview2.UrlHandler

class CustomWebViewClient(
    private var loadingListener: WebLoadingListener? = null,
    private var urlOverrideBehaviours: Array<out UrlHandler>? = null,
    private var sslErrorMitigant: SslErrorListener? = null
) :
    WebViewClient() {

    private val linkBehaviourManager = SCLinkBehaviourManager()

    init {
        urlOverrideBehaviours?.let { linkBehaviourManager.addDelegates(*it) }
    }

    /**
     * Returning true stops the WebView from loading the url itself. Empty or non-external urls
     * return false and load normally in the WebView.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return if (url.isNotEmpty() && linkBehaviourManager.isExternalUrl(url)) {
            linkBehaviourManager.handleUrl(view, url)
            return true
        } else {
            false
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        shouldOverrideUrlLoading(view, request.url.toString())

    override fun onPageFinished(view: WebView, url: String) {
        loadingListener?.onPageLoadFinished(url)
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        loadingListener?.onPageLoadStarted(view, url, favicon)
        super.onPageStarted(view, url, favicon)
    }

    /**
     * Proceeds only when a listener exists and returns true. A missing listener, or a false
     * answer, falls through to the default handling.
     */
    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError?) {
        if (sslErrorMitigant?.shouldProceedOnSslError(view, handler, error) == true) {
            handler.proceed()
        } else {
            super.onReceivedSslError(view, handler, error)
        }
    }
}
