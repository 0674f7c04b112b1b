package com.stepstone.base.core.ui.webview.config

import android.annotation.SuppressLint
import android.webkit.CookieManager
import android.webkit.WebView

// WebView settings the app's web views turn on.

@SuppressLint("SetJavaScriptEnabled")
fun enableJavaScript(webView: WebView, enabled: Boolean) {
    webView.settings.javaScriptEnabled = enabled
}

/**
 * Cookies are accepted or refused process-wide, for every WebView of the app.
 */
@Suppress("UNUSED_PARAMETER")
fun enableCookies(webView: WebView, enabled: Boolean) {
    CookieManager.getInstance().setAcceptCookie(enabled)
}

fun enableThirdPartyCookies(webView: WebView, enabled: Boolean) {
    CookieManager.getInstance().setAcceptThirdPartyCookies(webView, enabled)
}
