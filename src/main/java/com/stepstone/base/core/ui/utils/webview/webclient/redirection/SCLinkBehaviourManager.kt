package com.stepstone.base.core.ui.utils.webview.webclient.redirection

import android.webkit.WebView
import javax.inject.Inject
import webview2.UrlHandler

/**
 * Manages what and how to do with the link provided. First [UrlHandler] that
 * is fit will handle the [handleUrl] call if there is one.
 */
class SCLinkBehaviourManager @Inject constructor() : UrlHandler {

    /**
     * Order of addition decides priority: the first matching delegate wins.
     */
    private val delegates = mutableListOf<UrlHandler>()

    /**
     * Triggers the first added delegate that returns true on isExternalUrl.
     *
     * @param webView   instance of webView
     * @param url link that should be opened
     */

    override fun handleUrl(webView: WebView, url: String) {
        // When no delegate claims the URL, nothing is handled.
        delegates
            .firstOrNull { it.isExternalUrl(url) }
            ?.handleUrl(webView, url)
    }

    /**
     * True if any delegate claims the URL. This matches exactly the case where handleUrl has a
     * delegate to call. With no delegates, it returns false.
     */
    override fun isExternalUrl(url: String): Boolean = delegates
        .any { it.isExternalUrl(url) }

    fun addDelegates(vararg delegates: UrlHandler) {
        this.delegates.addAll(delegates.asList())
    }
}
