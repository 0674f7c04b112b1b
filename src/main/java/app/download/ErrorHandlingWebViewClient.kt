package app.download

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.log.Logger
import webview.CompositeUrlInterceptor
import webview.ExternalLinkInterceptor
import webview.MessageCallback
import webview.RetryDismissListener
import webview.TitleListener
import webview.UriCallback
import webview.WebViewErrorListener
import webview.WebViewError

/**
 * Helper class for inserting the correct behaviour when a WebView experiences an error, or the URL fails to load in
 * some way. It currently is able to handle:
 *
 * - Connection errors
 * - Generic HTTP errors
 * - SSL errors
 *
 * Links tapped by the user are passed to the link behaviour manager, which decides whether to override the URL loading.
 */

class ErrorHandlingWebViewClient(
    private val openExternalUrlDelegate: UriCallback,
    private val openWebViewErrorDelegate: WebViewErrorListener,
    private val onPageStartedDelegate: MessageCallback,
    private val onPageFinishedDelegate: TitleListener,
    private val downloadFailedDelegate: RetryDismissListener,
    private val overrideLinks: Boolean = false,
    private val supportedExternalUrls: List<Regex> = emptyList(),
    private val linkBehaviourManager: CompositeUrlInterceptor = CompositeUrlInterceptor(overrideLinks),
    private val handleErrors: Boolean = true,
    private val supportOfflineDisplaying: Boolean = false,
) : WebViewClient() {

    companion object {
        // All the error codes for server issues should be between 500 - 599
        private val serverErrorRange: IntRange = 500..599
    }

    init {
        // Runs after the constructor properties are set, so the external link interceptor is added
        // to the manager, including one passed in by the caller.
        linkBehaviourManager.addDelegates(
            ExternalLinkInterceptor(supportedExternalUrls) { openExternalUrlDelegate.onUri(it) }
        )
    }

    private fun WebResourceError.isConnectionError(): Boolean {
        if (
            errorCode == ERROR_CONNECT ||
            errorCode == ERROR_TIMEOUT ||
            errorCode == ERROR_PROXY_AUTHENTICATION ||
            (errorCode == ERROR_HOST_LOOKUP && (description.contains("net::ERR_INTERNET_DISCONNECTED") || description.contains("net::ERR_ADDRESS_UNREACHABLE")))
        ) {
            return true
        }
        return false
    }

    fun reportHttpError(errorResponse: WebResourceResponse?) {
        // A null response gives a null status code, which matches no branch but else and is
        // reported as Loaded.
        when (val statusCode = errorResponse?.statusCode) {
            200 -> {
                // Don't report HTTP 200 responses
            }
            // A 410 shows the offline error view only when offline displaying is supported;
            // otherwise it reports Loading.
            410 -> {
                if (supportOfflineDisplaying) {
                    openWebViewErrorDelegate.onReceivedError()
                } else {
                    openWebViewErrorDelegate.onReceivedWebError(
                        WebViewError.WebViewLoadState.Loading,
                    )
                }
            }
            in serverErrorRange -> {
                openWebViewErrorDelegate.onReceivedWebError(
                    WebViewError.ServerError(
                        errorResponse?.statusCode?.toString() ?: "",
                        errorResponse?.reasonPhrase ?: "",
                    ),
                )
            }
            else -> {
                openWebViewErrorDelegate.onReceivedWebError(
                    WebViewError.WebViewLoadState.Loaded,
                )
            }
        }
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        onPageFinishedDelegate.onTitleChanged(url.orEmpty())

    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        url?.let {
            onPageStartedDelegate.onMessage(url)
        }
    }

    /**
     * Used when a page loading error occurs, could also trigger for things like missing resources, but doesn't have to.
     */
    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError,
    ) {
        super.onReceivedError(view, request, error)
        Logger.printer.log("onReceivedError errorCode: ${error.errorCode} error: ${error.description} url: ${request.method} ${request.url}")

        // Only connection failures on the main frame with handleErrors on report an error and ask
        // for a retry; connection failures on subresources, or with handleErrors off, notify
        // nobody.
        if (error.isConnectionError()) {
            // This is the top level connection error, so report that there was an issue
            if (handleErrors && request.isForMainFrame) {
                openWebViewErrorDelegate.onReceivedWebError(
                    WebViewError.ResourceError.Client(
                        error.errorCode,
                        error.description.toString(),
                        request.method,
                        request.url.toString(),
                    ),
                )
                downloadFailedDelegate.onRetry()
            }
        } else {
            // Any other error is not reported, only the dismiss callback is notified
            downloadFailedDelegate.onDismiss()
        }
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        response: WebResourceResponse?,
    ) {
        super.onReceivedHttpError(view, request, response)
        Logger.printer.log("onReceivedHttpError errorCode: ${response?.statusCode} url: ${request?.method} ${request?.url}")

        // Subresource HTTP errors, such as a failing image, are logged but never reported.
        if (request?.isForMainFrame == true) {
            Logger.printer.log("onReceivedError isForMainFrame")
            // Only report the error if it is for the main frame
            reportHttpError(response)
        }
    }

    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?,
    ) {
        super.onReceivedSslError(view, handler, error)
        Logger.printer.log("onReceivedSslError error: $error")

        // Every SSL error is reported, whatever the frame and whatever handleErrors is; the
        // handler itself is passed on to the base class.
        openWebViewErrorDelegate.onReceivedWebError(
            WebViewError.ResourceError.SSL(
                error.toString(),
                error?.primaryError?.toString() ?: "",
                error?.certificate?.toString() ?: "",
                error?.url ?: "",
            ),
        )
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // Only handle the event for links which have been tapped by a user
        if (!request.hasGesture()) {
            return false
        }

        val url = request.url.toString()
        // Returns true if the URL has been handled by the interceptors
        if (url.isNotEmpty() && linkBehaviourManager.shouldOverrideUrl(url, overrideLinks)) {
            linkBehaviourManager.handleUrl(view, url)
            return true
        }
        return false
    }
}
