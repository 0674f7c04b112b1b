/*
 * Keeps one SCWebView alive in a bound service so callers reuse it across binds instead of
 * building and loading it each time. A caller binds and calls acquireWebView, which creates and
 * loads the view on first use. Each acquire points the view's MutableContextWrapper at that
 * caller's context, and releaseContext points it back at the application context.
 * loadUrlWithClient installs a client that clears history after each page load, and unbinding
 * destroys the view so the next acquire starts fresh.
 */
package com.stepstone.base.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.MutableContextWrapper
import android.os.Binder
import android.os.IBinder
import com.stepstone.base.core.ui.utils.webview.SCWebView
import app.webview4.CustomWebViewClient
import app.webview4.WebLoadingListener

class SCApplyDetailsService : Service() {

    /**
     * Shared by all binder calls; null until ensureWebView runs and null again after onUnbind.
     */
    var webView: SCWebView? = null
    private val binderLazy = lazy { ServiceBinder() }

    override fun onBind(intent: Intent): IBinder? {
        return binder
    }

    override fun onUnbind(intent: Intent?): Boolean {
        webView?.destroy()
        webView = null
        return super.onUnbind(intent)
    }

    val binder: ServiceBinder
        get() = binderLazy.value

    inner class ServiceBinder : Binder() {

        /**
         * Only a newly created view is loaded, so for an existing view uri and headers are ignored
         * and its current page is kept. Either way the base context is switched to the caller,
         * which depends on the view having been built with a MutableContextWrapper, as
         * ensureWebView does.
         */
        fun acquireWebView(context: Context, uri: String, additionalHttpHeaders: Map<String, String>): SCWebView {
            var thisRun = this@SCApplyDetailsService.webView

            if (thisRun == null) {
                ensureWebView(context)
                loadUrlAndResetScroll(uri, additionalHttpHeaders)
                thisRun = this@SCApplyDetailsService.webView!!
            }

            (thisRun.context as MutableContextWrapper).baseContext = context
            return thisRun
        }

        fun ensureWebView(context: Context) {
            if (this@SCApplyDetailsService.webView == null) {
                this@SCApplyDetailsService.webView = null
                this@SCApplyDetailsService.webView = SCWebView(MutableContextWrapper(context), null)
            }
        }

        /**
         * The equality check means only the context that last acquired the view is swapped out, so
         * a late release from an older caller leaves the newer owner in place.
         */
        fun releaseContext(context: Context) {
            val thisRun = this@SCApplyDetailsService.webView ?: return

            val wrapper = thisRun.context as MutableContextWrapper
            if (wrapper.baseContext == context) {
                wrapper.baseContext = this@SCApplyDetailsService.applicationContext
            }
        }

        fun loadUrlWithClient(uri: String, additionalHttpHeaders: Map<String, String>) {
            val thisRun = this@SCApplyDetailsService.webView ?: return

            val listener : WebLoadingListener = ClearHistoryListener(this@SCApplyDetailsService)

            thisRun.webViewClient = CustomWebViewClient(listener)

            loadUrlAndResetScroll(uri, additionalHttpHeaders)
        }

        private fun loadUrlAndResetScroll(url: String, additionalHttpHeaders: Map<String, String>) {
            val thisRun = this@SCApplyDetailsService.webView ?: return

            if (additionalHttpHeaders.isEmpty()) {
                thisRun.loadUrl(url)
            } else {
                thisRun.loadUrl(url, additionalHttpHeaders)
            }

            // Posted to the view's queue, so the scroll reset runs after the load call has
            // returned.
            thisRun.post { resetScroll(thisRun) }
        }

        private fun resetScroll(thisRun: SCWebView) {
            thisRun.scrollY = 0
        }

        private inner class ClearHistoryListener(private val service: SCApplyDetailsService) : WebLoadingListener {

            override fun onPageLoadFinished(url: String) {
                handlePageLoadFinished()
            }

            private fun handlePageLoadFinished() {
                val thisRun = service.webView ?: return

                thisRun.clearHistory()
            }
        }
    }
}
