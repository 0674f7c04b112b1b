package com.stepstone.base.core.ui.utils.webview.webclient

import android.webkit.WebView
import javax.inject.Inject

/**
 * Open no-op hook; subclasses override onFullyLoaded to react when a page finishes loading.
 */
open class SCWebViewFullyLoadedHandler @Inject constructor() {

    /**
     * Called when web page is fully loaded
     *
     * @param webView WebView where loading occurred
     */
    @Suppress("EmptyFunctionBlock", "UnusedPrivateMember")
    open fun onFullyLoaded(webView: WebView) {
    }
}
