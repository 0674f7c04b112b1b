/*
 * Sets up a full-size WebView with JavaScript, cookies, third-party cookies, file access and DOM
 * storage enabled, and ties debugging to the app's debuggable flag. Its NestedScrollingChild
 * methods forward to the helper's childHelper(), so it can scroll inside a coordinating parent.
 * Touch events and startNestedScroll take the nested path only while
 * coordinatorLayoutTouchPassingEnabled is true. The locale check in the superclass runs before
 * this init block, because the superclass constructor runs first.
 */
package com.stepstone.base.core.ui.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.net.http.SslError
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.view.NestedScrollingChild
import app.callback3.LoggingWebChromeClient as SCWebChromeClient
import com.stepstone.base.core.ui.webview.config.enableCookies
import com.stepstone.base.core.ui.webview.config.enableJavaScript
import com.stepstone.base.core.ui.webview.config.enableThirdPartyCookies
import app.webview3.setDebuggingEnabled
import app.ui.nestedscroll.NestedScrollTouchHelper as NestedScrollHelper
import app.webview4.CustomWebViewClient
import app.webview4.SslErrorListener as SslErrorCallback
import webview2.WebViewUrlHandler
import webview2.UrlHandler as RedirectionHandler

class SCWebView constructor(
    context: Context,
    attrsSet: AttributeSet? = null
) :
    SCWebViewWithLocaleFix(context, attrsSet), NestedScrollingChild {

    /**
     * This is read on each touch event and each startNestedScroll call, so changing it affects the
     * next gesture. When it is false, touches go straight to the WebView and nested scrolling
     * never starts.
     */
    var coordinatorLayoutTouchPassingEnabled: Boolean = true
    private val nestedScrollHelper: NestedScrollHelper

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        enableJavaScript(this, true)
        // Masking flags with FLAG_DEBUGGABLE gives a nonzero value only when that bit is set, so
        // debugging follows the app's debuggable build setting.
        setDebuggingEnabled((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        enableThirdPartyCookies(this, true)
        enableCookies(this, true)
        settings {
            allowFileAccess = true
            domStorageEnabled = true
            setAppCacheEnabled(true)
        }
        webViewClient = CustomWebViewClient(
            redirectionHandlers = arrayOf<RedirectionHandler>(WebViewUrlHandler()),
            sslErrorCallback = object : SslErrorCallback {
                override fun handleSslError(view: WebView, handler: SslErrorHandler, e: SslError?): Boolean {
                    // Cancelling the handler stops the load of the page whose certificate failed.
                    // The false result is handed back to CustomWebViewClient.
                    handler.cancel()
                    return false
                }
            }
        )
        webChromeClient = SCWebChromeClient()
        // The helper is created before isNestedScrollingEnabled is assigned, because the
        // overridden setter below writes through nestedScrollHelper and would fail on an unset
        // field.
        nestedScrollHelper = NestedScrollHelper(this)
        isNestedScrollingEnabled = true
    }


    override fun dispatchNestedFling(
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean
    ): Boolean {
        return nestedScrollHelper.childHelper().dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return nestedScrollHelper.childHelper().dispatchNestedPreFling(velocityX, velocityY)
    }

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?
    ): Boolean {
        return nestedScrollHelper.childHelper()
            .dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ): Boolean {
        return nestedScrollHelper.childHelper()
            .dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)
    }

    override fun hasNestedScrollingParent(): Boolean {
        return nestedScrollHelper.childHelper().hasNestedScrollingParent()
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return nestedScrollHelper.childHelper().isNestedScrollingEnabled
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (coordinatorLayoutTouchPassingEnabled) {
            // The helper receives the event together with a lambda that runs the WebView's own
            // touch handling, so it decides how nested scrolling and normal page handling combine.
            nestedScrollHelper.handleTouch(event) { _, ev ->
                super.onTouchEvent(ev)
            }
        } else super.onTouchEvent(event)
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        nestedScrollHelper.childHelper().isNestedScrollingEnabled = enabled
    }

    /**
     * This lets callers change several WebSettings values in one receiver block, as the init block
     * does.
     */
    fun settings(block: WebSettings.() -> Unit) = settings.block()

    override fun startNestedScroll(axes: Int): Boolean {
        // Returning false tells the caller that no nested scroll started for this gesture.
        return if (coordinatorLayoutTouchPassingEnabled) {
            nestedScrollHelper.childHelper().startNestedScroll(axes)
        } else false
    }

    override fun stopNestedScroll() {
        nestedScrollHelper.childHelper().stopNestedScroll()
    }
}
