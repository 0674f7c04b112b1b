/*
 * A WebView that also acts as a nested-scrolling child, so a parent such as a coordinator layout
 * can take part in its scrolls. Every NestedScrollingChild call is forwarded to the childHelper of
 * a NestedScrollTouchHelper, and touch events pass through that helper while
 * coordinatorLayoutTouchPassingEnabled is true. The init block applies the layout, viewport, zoom,
 * JavaScript, debugging and storage settings, then installs the web client and chrome client, and
 * creates the helper last.
 */
package com.stepstone.base.core.ui.utils.webview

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
import app.callback3.LoggingWebChromeClient
import app.ui.nestedscroll.NestedScrollTouchHelper
import webview2.WebViewUrlHandler
import app.webview4.CustomWebViewClient
import app.webview4.SslErrorListener
import app.webview3.configureJavaScript
import app.webview3.configureViewport
import app.webview3.configureZoom
import app.webview3.setDebuggingEnabled

class SCWebView(
    context: Context,
    attrsSet: AttributeSet? = null
) : SCWebViewWithLocaleFix(context, attrsSet), NestedScrollingChild {

    /**
     * When false, startNestedScroll reports no nested scroll and onTouchEvent skips the helper and
     * uses plain WebView handling.
     */
    var coordinatorLayoutTouchPassingEnabled = true

    private val nestedScrollingDelegate: NestedScrollTouchHelper

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        nestedScrollingDelegate.childHelper.setNestedScrollingEnabled(enabled)
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return nestedScrollingDelegate.childHelper.isNestedScrollingEnabled()
    }

    override fun startNestedScroll(axes: Int): Boolean {
        // With touch passing disabled this returns false without asking the helper, so no parent
        // receives the scroll.
        return if (coordinatorLayoutTouchPassingEnabled) nestedScrollingDelegate.childHelper.startNestedScroll(axes) else false
    }

    override fun hasNestedScrollingParent(): Boolean {
        return nestedScrollingDelegate.childHelper.hasNestedScrollingParent()
    }

    override fun stopNestedScroll() {
        nestedScrollingDelegate.childHelper.stopNestedScroll()
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ): Boolean {
        return nestedScrollingDelegate.childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)
    }

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean {
        return nestedScrollingDelegate.childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
    }

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return nestedScrollingDelegate.childHelper.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return nestedScrollingDelegate.childHelper.dispatchNestedPreFling(velocityX, velocityY)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return if (coordinatorLayoutTouchPassingEnabled) {
            // The helper gets the event and a lambda that runs WebView's own touch handling, and
            // its result becomes this method's result.
            nestedScrollingDelegate.onTouchEvent(event) { _, motionEvent ->
                super.onTouchEvent(motionEvent)
            }
        } else {
            super.onTouchEvent(event)
        }
    }

    /**
     * Runs the block with this view's WebSettings as receiver, e.g. settings { domStorageEnabled =
     * true } sets that flag directly.
     */
    fun settings(block: WebSettings.() -> Unit) {
        settings.apply(block)
    }

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        configureViewport(true)
        // The FLAG_DEBUGGABLE bit test is true only for builds marked debuggable, so debugging is
        // tied to the build type.
        setDebuggingEnabled((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        configureZoom(true)
        configureJavaScript(true)
        settings {
            allowFileAccess = true
            domStorageEnabled = true
        }
        // URL overrides go to a single WebViewUrlHandler, and the SSL listener answers false for
        // every SSL error.
        setWebViewClient(
            CustomWebViewClient(
                urlOverrideBehaviours = arrayOf(WebViewUrlHandler()),
                sslErrorMitigant = object : SslErrorListener {
                    override fun shouldProceedOnSslError(view: WebView, handler: SslErrorHandler, error: SslError?): Boolean {
                        return false
                    }
                },
            )
        )
        setWebChromeClient(LoggingWebChromeClient())
        // The overrides above all read this delegate, so it has to be assigned before any of them
        // is called from this class.
        nestedScrollingDelegate = NestedScrollTouchHelper(this)
        // Must follow the delegate's creation, because this setter forwards to the delegate's
        // childHelper.
        isNestedScrollingEnabled = true
    }
}
