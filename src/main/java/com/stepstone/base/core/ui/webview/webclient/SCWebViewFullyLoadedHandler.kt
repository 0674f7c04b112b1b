package com.stepstone.base.core.ui.webview.webclient

import android.webkit.WebView

import javax.inject.Inject

open class SCWebViewFullyLoadedHandler @Inject internal constructor() {

    // Does nothing by default; subclasses may override it.
    open fun onFullyLoaded(webView: WebView) {
    }
}
