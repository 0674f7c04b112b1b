/*
 * Routes each web bridge call by its event topic name: "test" gets a success reply after a pause,
 * and any other name gets an unsupported-topic error.
 */
package com.stepstone.capability.webviewkit.bridge.plugin

import bridge2.BridgeErrorCode
import app.bridge.event.BridgeError
import app.bridge.event.Log
import app.network.call.ApiCallInterceptor
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.delay
import webbridge.WebBridgeCall

@Singleton
class BridgeTestPlugin @Inject constructor() : ApiCallInterceptor {
    override suspend fun handleBridgeCall(call: WebBridgeCall) {
        val topicName = call.getWebBridgeEvent().topicName
        when (topicName) {
            "test" -> handleTestTopic(call)
            else -> {
                // An unknown topic is both logged and answered with an error, so the call still
                // gets a reply rather than none.
                Log.logError(BridgeError.MethodNotFoundError(topicName))
                call.sendError(BridgeErrorCode.UNSUPPORTED_TOPIC_NAME)
            }
        }
    }

    private suspend fun handleTestTopic(call: WebBridgeCall) {
        // Answer the test topic after a one second pause.
        delay(1_000)
        call.sendSuccess()
    }
}
