/*
 * Shows password recovery as a web page inside the shared web view activity, and finishes with
 * RESULT_OK once the page's script sends one specific success message through a registered
 * JavaScript bridge. initWebView clears cookies, runs the base setup, then clears the cache and
 * attaches the bridge. Orientation changes track the page view again, and the hard login wall is
 * switched off for this screen.
 */
package com.stepstone.feature.login.presentation.webview

import android.app.Activity
import android.os.Bundle
import android.webkit.JavascriptInterface
import web.bridge.ActivityJsBridge
import com.stepstone.base.common.activity.web.SCWebViewActivity
import com.stepstone.base.core.common.os.SCWebViewUtil
import com.stepstone.base.util.analytics.command.pageview.SCRetrievePasswordPageView
import javax.inject.Inject

class SCRetrieveForgottenPasswordActivity : SCWebViewActivity() {

    @Inject
    lateinit var retrievePasswordPageView: SCRetrievePasswordPageView

    @Inject
    lateinit var webViewUtil: SCWebViewUtil

    private val passwordResetBridge = object : ActivityJsBridge(this) {
        @JavascriptInterface
        override fun handleOneWayTextMessage(message: String) {
            // Any other message is ignored and the activity stays open.
            if (message == "plNativeBridgeRetrievePasswordSuccess") {
                // JavascriptInterface methods are not called on the main thread, so setResult and
                // finish are posted to the UI thread.
                activity.runOnUiThread {
                    this@SCRetrieveForgottenPasswordActivity.setResultAndFinish()
                }
            }
        }

        // The value is dropped, so a key-value message acts like a plain message whose text is the
        // key.
        @JavascriptInterface
        override fun handleOneWayTextMessage(key: String, value: String) = handleOneWayTextMessage(key)
    }

    override fun onOrientationChanged() {
        trackerManager.trackPageView(retrievePasswordPageView)
    }

    /**
     * No-op so this screen never opens the hard login wall.
     */
    override fun startHardLoginWallIfNeeded() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showStripeIfEnabled()
    }

    override fun initWebView() {
        // Cleared before the base setup so cookies from an earlier session do not reach the page.
        webViewUtil.clearCookies()
        super.initWebView()

        with(webView) {
            clearCache(true)
            // The page's script reaches the bridge only through this exact name.
            addJavascriptInterface(passwordResetBridge, "PLNativeBridge_AndroidWebAppInterfaceDefault")
        }
    }

    private fun setResultAndFinish() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
