/*
 * A WebView that shows listing HTML inside a screen and hands link taps off rather than navigating
 * within itself. Construction injects dependencies from the base scope, then installs the client
 * and gesture detector, then applies settings. That order matters because the settings step reads
 * injected fields and uses the detector. loadHtmlContent chooses base-URL loading or encoded data
 * loading and then clears history. Tapped links go to EmbeddableWebViewClient, which sends
 * external URLs to the link behaviour manager when COMPANY_HUB is on and opens all other non-empty
 * URLs as view intents.
 */
package com.stepstone.base.core.singlelisting.presentation.view.widget.webview

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import app.contract.FeatureFlags
import app.data.repository.ConfigRepository
import app.di3.ScopeManager
import app.experiments.FeatureFlag
import app.gesture.DoubleTapConsumer
import app.log.Logger
import app.resources.Product
import com.stepstone.base.core.singlelisting.utils.SCHtmlExtractorUtil
import com.stepstone.base.core.ui.utils.webview.SCWebViewWithLocaleFix
import com.stepstone.base.core.ui.utils.webview.webclient.redirection.SCLinkBehaviourManager
import com.stepstone.base.util.SCIntentUtil
import com.stepstone.base.util.SCUriUtil
import javax.inject.Inject
import webview2.UrlHandler

class SCEmbeddableWebView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : SCWebViewWithLocaleFix(context, attributeSet) {

    /**
     * These fields are filled by ScopeManager.injectIntoBaseScope in init; reading one before that
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var linkBehaviourManager: SCLinkBehaviourManager

    @Inject
    lateinit var htmlExtractorUtil: SCHtmlExtractorUtil

    @Inject
    lateinit var intentUtil: SCIntentUtil

    @Inject
    lateinit var uriUtil: SCUriUtil

    @Inject
    lateinit var featureResolver: FeatureFlags

    private val gestureListener: DoubleTapConsumer
    private val gestureDetector: GestureDetector

    init {
        // Injection must come first, because configureSettings below reads configRepository and
        // featureResolver.
        ScopeManager.injectIntoBaseScope(this)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        webViewClient = EmbeddableWebViewClient()
        gestureListener = DoubleTapConsumer()
        // The detector must exist before configureSettings runs, since setZoomingEnabled attaches
        // the listener to it.
        gestureDetector = GestureDetector(context, gestureListener)

        configureSettings()
    }

    /**
     * Both branches load with the same UTF-8 HTML MIME type; only the branch without a base href
     * transforms the content before loading.
     */
    fun loadHtmlContent(content: String) {
        val baseHref = htmlExtractorUtil.extractBaseHref(content)
        if (baseHref.isNotEmpty()) {
            // Load the html relative to its base href
            loadDataWithBaseURL(
                baseHref,
                content,
                "text/html; charset=UTF-8",
                null,
                null
            )
        } else {
            // Without a base href the content is passed through uriUtil first
            loadData(uriUtil.encodeContent(content), "text/html; charset=UTF-8", null)
        }
        // Removes the history records created by loading the data
        clearHistory()
    }

    /**
     * Checks if company hub functionality is enabled
     *
     * @return `true` when company hub functionality is enabled, `false` otherwise
     */
    private fun hasCompanyHubFeature() =
        featureResolver.isEnabled(FeatureFlag.COMPANY_HUB)

    /**
     * Handlers added here only take effect for external URLs while COMPANY_HUB is enabled, as
     * checked in shouldOverrideUrlLoading.
     */
    fun addLinkBehaviours(vararg provider: UrlHandler) {
        linkBehaviourManager.addDelegates(*provider)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // only growing heights or changes of more than 1% are passed on
        if (h > oldh || isSignificantSizeChange(h.toFloat(), oldh.toFloat())) {
            // When a shrink is skipped, the WebView never sees that size change.
            super.onSizeChanged(w, h, oldw, oldh)
        }
    }

    private fun configureSettings() {
        // The forced viewport settings are applied only when the config repository asks for them;
        // otherwise the WebView defaults stay.
        if (configRepository.isForceViewportOnWebviews()) {
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            setInitialScale(1)
        }
        setZoomingEnabled(false)
        with(settings) {
            displayZoomControls = false
            builtInZoomControls = false
            javaScriptCanOpenWindowsAutomatically = true
            allowFileAccess = true
            domStorageEnabled = true
            javaScriptEnabled = true
        }

        configureDebugging()
    }

    private fun configureDebugging() {
        // setWebContentsDebuggingEnabled is a static WebView setting, so it applies to every
        // WebView in the app, not only this one.
        WebView.setWebContentsDebuggingEnabled(featureResolver.isEnabled(FeatureFlag.WEB_CONTENTS_DEBUGGING))
    }

    private fun setZoomingEnabled(enabled: Boolean) {
        with(settings) {
            setSupportZoom(enabled)
            builtInZoomControls = enabled
        }
        // With zoom off, the DoubleTapConsumer becomes the double-tap listener; enabling zoom
        // removes it again.
        if (!enabled) {
            gestureDetector.setOnDoubleTapListener(gestureListener) // double taps are consumed while zoom is off
        } else {
            gestureDetector.setOnDoubleTapListener(null)
        }
    }

    private inner class EmbeddableWebViewClient : WebViewClient() {
        /**
         * Handles every non-empty URL itself instead of loading it in [SCEmbeddableWebView]
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Returning false for an empty URL lets the WebView handle it itself.
            if (url.isEmpty()) {
                return false
            }
            if (hasCompanyHubFeature() && linkBehaviourManager.isExternalUrl(url)) {
                linkBehaviourManager.handleUrl(view, url)
            } else {
                openIntent(view, url)
            }
            // Returning true stops the WebView from loading the URL, so the embedded content never
            // navigates away.
            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            // Page load logging is skipped for the NoShow build flavor.
            if (!Product.isBuildFlavorNoShow) {
                Logger.instance.log("offer view page load finished")
            }
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            if (!Product.isBuildFlavorNoShow) {
                Logger.instance.log("offer view page load start")
            }
        }

        private fun openIntent(view: WebView, url: String) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // The intent is only started when intentUtil reports it can be resolved; otherwise the
            // tap does nothing.
            if (intentUtil.canResolveIntent(intent)) {
                view.context.startActivity(intent)
            }
        }
    }

    /**
     * The change is taken as a percentage of the larger height, and the max > 0 check guards
     * against dividing by zero when both heights are 0. For example, 1000 to 995 is 0.5% and is
     * ignored, while 1000 to 980 is 2% and is passed on.
     */
    private fun isSignificantSizeChange(current: Float, previous: Float) =
        Math.max(current, previous) > 0 && (Math.abs(current - previous) / Math.max(current, previous) * 100) > 1
}
