/*
 * Receives web bridge calls and accepts only the CONTENT_LOADED topic, publishing each accepted
 * event on a shared flow and then replying with success; any other topic gets an error reply and
 * is not published.
 */
package com.stepstone.basewebview.bridge.plugin

import app.network.call.ApiCallInterceptor
import bridge2.BridgeErrorCode
import com.stepstone.capability.webviewkit.bridge.data.WebBridgeEvent
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import webbridge.WebBridgeCall

@Singleton
class GlobalBridgePlugin @Inject constructor(

) : ApiCallInterceptor {
    /**
     * With no replay and no buffer, emit suspends until every current collector takes the event,
     * and an event emitted while nobody collects is dropped.
     */
    private val mutableEvents = MutableSharedFlow<WebBridgeEvent>()
    val events: SharedFlow<WebBridgeEvent> = mutableEvents

    override suspend fun handleBridgeCall(call: WebBridgeCall) {
        val webBridgeEvent = call.getWebBridgeEvent()
        when (webBridgeEvent.topicName) {
            "CONTENT_LOADED" -> {
            }
            else -> {
                call.sendError(BridgeErrorCode.UNSUPPORTED_TOPIC_NAME)
                return
            }
        }
        // Emitting before sendSuccess means the caller gets its success reply only after
        // collectors have received the event.
        mutableEvents.emit(webBridgeEvent)
        call.sendSuccess()
    }
}
