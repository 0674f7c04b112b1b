package start

import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowWebView

/**
 * Plays the part of the WebView's page loading, which Robolectric leaves out: after loadUrl, loadData or
 * loadDataWithBaseURL the WebView tells its clients, later on the main thread as a device's does, that the page
 * started, reached full progress and finished, for the URL the WebView reports for that load (the URL itself, the
 * data: URL of loaded data, the base URL of data loaded with one, else about:blank). A `javascript:` URL runs a
 * script in the page and loads nothing. Pages run no script here, so nothing the page itself would send arrives.
 */
@Implements(WebView::class)
class LoadingWebView : ShadowWebView() {

    @RealObject
    private lateinit var view: WebView

    // ShadowWebView's loadUrl(url) comes here too.
    @Implementation
    override fun loadUrl(url: String?, additionalHttpHeaders: Map<String, String>?) {
        super.loadUrl(url, additionalHttpHeaders)
        if (url != null && !url.startsWith("javascript:", ignoreCase = true)) loaded(url)
    }

    @Implementation
    override fun loadData(data: String?, mimeType: String?, encoding: String?) {
        super.loadData(data, mimeType, encoding)
        loaded(dataUrl(data, mimeType, encoding))
    }

    @Implementation
    override fun loadDataWithBaseURL(baseUrl: String?, data: String?, mimeType: String?, encoding: String?, historyUrl: String?) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
        loaded(if (baseUrl != null && baseUrl.startsWith("data:", ignoreCase = true)) dataUrl(data, mimeType, encoding) else baseUrl ?: "about:blank")
    }

    private fun dataUrl(data: String?, mimeType: String?, encoding: String?) =
        "data:${mimeType?.ifEmpty { null } ?: "text/html"}${if (encoding == "base64") ";base64" else ""},${data.orEmpty()}"

    private fun loaded(url: String) {
        Handler(Looper.getMainLooper()).post {
            webViewClient?.onPageStarted(view, url, null)
            webChromeClient?.onProgressChanged(view, 100)
            webViewClient?.onPageFinished(view, url)
        }
    }
}
