/*
 * WebView that runs web content talking to native code through a JavaScript bridge. Factory.create
 * is the way to build it. create fetches the WebBridgeManager from a Hilt entry point and applies
 * layout and settings. It then wires the page client, chrome client and download listener, and
 * registers one WebViewBridge under two JavaScript names. The view registers with the bridge
 * manager only while attached to a window. It drops multi-pointer touches and reports double-tap
 * callbacks as handled.
 */
package app.webview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.NestedScrollingChild
import app.download.DownloadRequestCreator
import app.download.ErrorHandlingWebViewClient
import app.download.FileChooserChromeClient
import app.download.FileDownloadListener
import app.entrypoint.EntryPointAccessor
import app.res.BuildFlags
import app.webbridge.BridgeManagerProvider
import app.webview2.WebViewBridge
import com.stepstone.capability.webviewkit.bridge.WebBridgeManager
import webview.FileDownloadDelegate
import webview.FileChooserCallback
import webview.JsonMessageListener
import webview.MessageCallback
import webview.TitleListener
import webview.UriCallback
import webview.UrlCallback
import webview.WebViewErrorListener
import webview.WebViewMessageHandler

@SuppressLint("SetJavaScriptEnabled", "ViewConstructor")
class BridgeWebView(
    context: Context,
    attrs: AttributeSet? = null,
    private val bridgeManager: WebBridgeManager,
) : WebView(context, attrs), NestedScrollingChild, GestureDetector.OnDoubleTapListener {

    override fun onAttachedToWindow() {
        // Registers before super runs, so the manager already holds the view when the WebView's
        // own attach handling starts.
        bridgeManager.attachWebView(this)
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        // Clears the manager's hold on the view; a view added to a window again re-registers
        // through onAttachedToWindow.
        bridgeManager.detachWebView()
        super.onDetachedFromWindow()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Multi-touch gestures are consumed so they never reach the WebView.
        if (event.pointerCount > 1) {
            return true
        }
        return super.onTouchEvent(event)
    }

    /**
     * All three tap callbacks report the event as handled without acting on it.
     */
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        return true
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        return true
    }

    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        return true
    }

    companion object Factory {
        fun create(
            context: Context,
            overrideLinks: Boolean,
            openExternalUrlDelegate: UriCallback,
            openInNewTabDelegate: UrlCallback,
            supportedExternalUrls: List<Regex>,
            jsonParseExceptionTrackingDelegate: JsonMessageListener,
            eventDelegate: WebViewMessageHandler,
            fileChooserDelegate: FileChooserCallback,
            fileDownloadDelegate: FileDownloadDelegate,
            openWebViewErrorDelegate: WebViewErrorListener,
            onPageStartedDelegate: MessageCallback,
            onPageFinishedDelegate: TitleListener,
            userAgentSuffix: String?,
            handleErrors: Boolean,
            supportOfflineDisplaying: Boolean,
        ): BridgeWebView {
            // The view is constructed by hand rather than injected, so the bridge manager is
            // looked up through an entry point on the given context.
            val bridgeManager = EntryPointAccessor.getEntryPoint(context, BridgeManagerProvider::class.java).getBridgeManager()
            val webView = BridgeWebView(context, null, bridgeManager).apply {
                // A generated id gives each instance a unique id within the view hierarchy.
                id = View.generateViewId()
                configureLayout()
                configureSettings(userAgentSuffix)
            }

            // One bridge object serves both JavaScript names and also builds the blob download
            // script.
            val webViewInterface = WebViewBridge(eventDelegate, fileDownloadDelegate, jsonParseExceptionTrackingDelegate)
            // For blob downloads the listener calls the lambda. It loads the script from
            // WebViewBridge into this same view, and webView is already assigned before the lambda
            // can run.
            val blobDownloadListener = FileDownloadListener(
                context = context,
                downloadRequestCreator = DownloadRequestCreator(),
                fileDownloadDelegate = fileDownloadDelegate,
                downloadBlobFileDelegate = { url, geckoGuid ->
                    webView.loadUrl(webViewInterface.buildBlobDownloadScript(url, geckoGuid))
                }
            )

            // The blob download listener doubles as the client's download-failure delegate.
            webView.webViewClient = ErrorHandlingWebViewClient(
                openExternalUrlDelegate = openExternalUrlDelegate,
                openWebViewErrorDelegate = openWebViewErrorDelegate,
                onPageStartedDelegate = onPageStartedDelegate,
                onPageFinishedDelegate = onPageFinishedDelegate,
                downloadFailedDelegate = blobDownloadListener,
                overrideLinks = overrideLinks,
                supportedExternalUrls = supportedExternalUrls,
                handleErrors = handleErrors,
                supportOfflineDisplaying = supportOfflineDisplaying,
            )
            // Window-open requests only reach this chrome client because
            // setSupportMultipleWindows(true) is set in configureSettings.
            webView.webChromeClient = FileChooserChromeClient(fileChooserDelegate, openInNewTabDelegate)
            webView.setDownloadListener(blobDownloadListener)
            // Both names point at the same object, so page scripts using either name reach the
            // same native methods.
            webView.addNativeBridgeInterface(webViewInterface)
            webView.addWebViewInterface(webViewInterface)

            // setWebContentsDebuggingEnabled is static, so it turns on debugging for every WebView
            // in the process, not just this one.
            if (BuildFlags.DEBUG_ENABLED) {
                WebView.setWebContentsDebuggingEnabled(true)
            }
            return webView
        }

        @SuppressLint("SetJavaScriptEnabled")
        private fun BridgeWebView.configureSettings(userAgent: String?) {
            settings.apply {
                setSupportMultipleWindows(true)
                loadWithOverviewMode = true
                useWideViewPort = true
                setSupportZoom(false)
                builtInZoomControls = false
                displayZoomControls = false
                javaScriptCanOpenWindowsAutomatically = true
                javaScriptEnabled = true
                allowContentAccess = false
                domStorageEnabled = true
                // The suffix is appended with no separator: a default agent "X" with suffix "
                // MobileApp/Android/5.2" becomes "X MobileApp/Android/5.2"; null keeps the
                // default.
                userAgent ?.let {
                    userAgentString = userAgentString + it
                }
            }
        }

        private fun BridgeWebView.configureLayout() {
            // Fills the parent in both directions. Nested scrolling lets an enclosing
            // nested-scrolling parent react to this view's scrolls.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            isNestedScrollingEnabled = true
        }

        private fun BridgeWebView.addNativeBridgeInterface(bridgeInterface: WebViewBridge) {
            // Page scripts reach this object as
            // window.PLNativeBridge_AndroidWebAppInterfaceDefault.
            addJavascriptInterface(
                bridgeInterface,
                "PLNativeBridge_AndroidWebAppInterfaceDefault",
            )
        }

        private fun BridgeWebView.addWebViewInterface(bridgeInterface: WebViewBridge) {
            // The same object is exposed again as window.WebViewInterface.
            addJavascriptInterface(
                bridgeInterface,
                "WebViewInterface",
            )
        }
    }
}
