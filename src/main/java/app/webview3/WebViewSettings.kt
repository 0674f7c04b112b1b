package app.webview3

import android.webkit.WebView
import com.stepstone.base.core.ui.utils.webview.SCWebView

/**
 * Turns overview mode and the wide viewport on or off together, then sets the starting zoom.
 */
fun SCWebView.configureViewport(enabled: Boolean) {
    settings {
        setLoadWithOverviewMode(enabled)
        setUseWideViewPort(enabled)
    }
    // setInitialScale takes a percentage, and 0 restores the WebView default; 1 is the smallest
    // scale, which lets overview mode fit the page to the view.
    setInitialScale(if (enabled) 1 else 0)
}

/**
 * Controls both running scripts and letting scripts open windows without a user gesture, setting
 * the two to the same value.
 */
fun SCWebView.configureJavaScript(enabled: Boolean) {
    settings {
        setJavaScriptCanOpenWindowsAutomatically(enabled)
        setJavaScriptEnabled(enabled)
    }
}

/**
 * Calls the static WebView method, so it applies to every WebView in the process, not to one
 * instance.
 */
fun setDebuggingEnabled(enabled: Boolean) {
    WebView.setWebContentsDebuggingEnabled(enabled)
}

fun SCWebView.configureZoom(enabled: Boolean) {
    settings {
        setSupportZoom(enabled)
        setBuiltInZoomControls(enabled)
        // Always false, so the on-screen zoom buttons stay hidden while pinch zoom follows the
        // enabled flag.
        setDisplayZoomControls(false)
    }
}
