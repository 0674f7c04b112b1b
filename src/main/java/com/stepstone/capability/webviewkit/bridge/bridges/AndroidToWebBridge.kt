/*
 * Holds at most one attached WebView and forwards string messages into its page as the argument of
 * window.handleNativeBridgeResponse. A single Mutex serializes attach, detach and send, so a send
 * never sees the WebView swapped partway through. Messages sent while no WebView is attached are
 * logged as errors and dropped, not queued.
 */
package com.stepstone.capability.webviewkit.bridge.bridges

import android.webkit.WebView
import app.bridge.event.BridgeError.MessageNotSentError
import app.bridge.event.BridgeEvent.OutgoingMessageEvent
import app.bridge.event.BridgeEvent.WebViewAttachedEvent
import app.bridge.event.BridgeEvent.WebViewDetachedEvent
import app.bridge.event.Log
import app.provider.ResourceProvider
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Bridge that can send messages from Android to web
 */
@Singleton
class AndroidToWebBridge @Inject constructor(
    private val appCoroutineDispatchers: ResourceProvider
) {
    /**
     * Null until attachWebView runs and again after detachWebView. It is read and written only
     * while holding mutex.
     */
    private var webView: WebView? = null
    private val mutex = Mutex()

    internal suspend fun attachWebView(webView: WebView) {
        mutex.withLock {
            Log.logEvent(WebViewAttachedEvent(webView.id))
            this.webView = webView
        }
    }

    internal suspend fun detachWebView() {
        mutex.withLock {
            // Logs the id of the view being released, or null when none was attached.
            Log.logEvent(WebViewDetachedEvent(webView?.id))
            webView = null
        }
    }

    internal suspend fun sendMessageToWeb(message: String) {
        mutex.withLock {
            if (webView == null) {
                Log.logError(MessageNotSentError(message))
            } else {
                Log.logEvent(OutgoingMessageEvent(message))
                // The dispatcher switch happens inside the lock, so detach waits until the script
                // call returns. The message is inserted verbatim as the call's argument, so it
                // must already be a valid JavaScript expression.
                withContext(appCoroutineDispatchers.primary) {
                    webView?.evaluateJavascript("window.handleNativeBridgeResponse($message)", null)
                }
            }

        }
    }
}
