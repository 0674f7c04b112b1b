package com.stepstone.capability.webviewkit.bridge.bridges

import android.webkit.JavascriptInterface
import app.bridge.event.BridgeEvent.IncomingMessageEvent
import app.bridge.event.Log
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Bridge that is used to send messages from web to Android
 */
@Singleton
class WebToAndroidBridge @Inject constructor() {

    /**
     * A copy-on-write list, so a listener may be added while a message is being delivered.
     */
    private val listeners = CopyOnWriteArrayList<MessageListener>()

    fun addListener(listener: MessageListener) {
        listeners.add(listener)
    }

    /**
     * Called by the WebView on its own JavaScript thread, not the main thread; every listener
     * receives each message in the order it was added.
     */
    @JavascriptInterface
    fun sendMessageToAndroid(message: String) {
        Log.logEvent(IncomingMessageEvent(message))
        listeners.forEach { it.onMessage(message) }
    }

    fun interface MessageListener {
        fun onMessage(message: String)
    }
}
