/*
 * Fans LinkBehaviour calls out to delegates registered through addDelegates, keeping their order.
 */
package com.stepstone.base.core.ui.webview.webclient.redirection

import android.webkit.WebView

import javax.inject.Inject

class SCLinkBehaviourManager @Inject constructor(): LinkBehaviour {

    private val delegates: MutableList<LinkBehaviour> = mutableListOf()

    override fun shouldHandleUrl(url: String) = delegates.any { it.shouldHandleUrl(url) }

    override fun handleUrl(webView: WebView, url: String) {
        // Only the earliest-added matching delegate handles the URL; if none matches, nothing
        // happens.
        delegates.firstOrNull { it.shouldHandleUrl(url) }
            ?.handleUrl(webView, url)
    }

    fun addDelegates(vararg delegates: LinkBehaviour) {
        delegates.forEach(this.delegates::add)
    }
}
