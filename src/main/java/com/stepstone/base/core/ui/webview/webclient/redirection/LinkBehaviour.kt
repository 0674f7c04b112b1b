package com.stepstone.base.core.ui.webview.webclient.redirection

import android.webkit.WebView

/**
 * One way of handling links clicked in a web view: it says which URLs it takes and then handles
 * them.
 */
interface LinkBehaviour {

    fun shouldHandleUrl(url: String): Boolean

    fun handleUrl(webView: WebView, url: String)
}
