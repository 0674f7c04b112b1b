/*
 * Adds to the default chrome client: it logs the URL and message of each JS alert, confirm and
 * prompt dialog before the default handling runs, and it runs a registered listener when loading
 * reaches 100 percent.
 */
package app.callback3

import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.log.Logger

/**
 * Web chrome client implementation responsible for extra handling of the chrome client layer,
 * including the logging of JS dialogs and notifying when page loading is complete.
 */
open class LoggingWebChromeClient : WebChromeClient() {

    /**
     * Null means nothing is told when loading completes.
     */
    private var progressListener: Callback? = null

    fun setProgressListener(listener: Callback?) {
        progressListener = listener
    }

    override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
        Logger.instance.log("onJsAlert -> url: %s, message: %s", url, message)
        return super.onJsAlert(view, url, message, result)
    }

    override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean {
        Logger.instance.log("onJsConfirm -> url: %s, message: %s", url, message)
        return super.onJsConfirm(view, url, message, result)
    }

    override fun onJsPrompt(view: WebView, url: String, message: String, defaultValue: String, result: JsPromptResult): Boolean {
        Logger.instance.log("onJsPrompt -> url: %s, message: %s", url, message)
        return super.onJsPrompt(view, url, message, defaultValue, result)
    }

    /**
     * Only a value of exactly 100 runs the listener, and the base implementation is never called.
     */
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        if (newProgress == 100) {
            progressListener?.run()
        }
    }

    companion object
}
