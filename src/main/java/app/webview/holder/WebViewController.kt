/*
 * Installs a state's chrome client and JavaScript interface on an optional embeddable web view,
 * then loads HTML content with one-shot post-load work. loadContent registers a progress listener
 * on the chrome client before loading. On its first callback, that listener adds link handling,
 * may notify the fully-loaded handler, unregisters itself and runs the caller's callback. Every
 * web view call is skipped when the view is null.
 */
package app.webview.holder

import android.view.View
import app.callback3.Callback
import app.resources.LocaleDefaults
import com.stepstone.base.core.singlelisting.presentation.view.widget.webview.SCEmbeddableWebView
import com.stepstone.base.core.ui.utils.webview.webclient.SCWebViewFullyLoadedHandler
import webview2.UrlHandler

class WebViewController(
    private val webView: SCEmbeddableWebView?,
    webViewState: SCWebViewState,
) {
    var webViewState: SCWebViewState = webViewState
        private set

    init {
        webView?.apply {
            // Removing the name first replaces any interface already bound under it with this
            // state's one.
            removeJavascriptInterface("PLNativeBridge_AndroidWebAppInterfaceDefault")
            setWebChromeClient(webViewState.webChromeClient)
            addJavascriptInterface(
                webViewState.applicationIntentsJavascriptInterface,
                "PLNativeBridge_AndroidWebAppInterfaceDefault"
            )
        }
    }

    fun loadContent(
        content: String,
        callback: Callback?,
        webViewLoadedHandler: SCWebViewFullyLoadedHandler,
        linkBehaviour: UrlHandler
    ) {
        webViewState.webChromeClient.setProgressListener {
            webView?.apply {
                addLinkBehaviours(linkBehaviour)
                // The fully-loaded handler fires only when LocaleDefaults.defaultEnabled is false.
                if (!LocaleDefaults.defaultEnabled) webViewLoadedHandler.onFullyLoaded(this)
                // Clearing the listener limits this block to a single run per loadContent call.
                webViewState.webChromeClient.setProgressListener(null)
            }

            callback?.run()
        }
        // The listener is set before loading so the first progress callback is not missed.
        webView?.loadHtmlContent(content)
    }

    fun setVisible(visible: Boolean) {
        // GONE also removes the view from layout, unlike INVISIBLE.
        webView?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
