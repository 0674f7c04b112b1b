package com.stepstone.apply.bridge.plugin

import com.stepstone.apply.usecase.ApplyFlowTrackingUseCase
import com.stepstone.capability.webviewkit.bridge.data.WebBridgeEvent
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import app.log.Logger
import app.network.call.ApiCallInterceptor
import webbridge.WebBridgeCall

@Singleton
class ApplyBridgePlugin @Inject constructor(
    private val trackingUseCase: ApplyFlowTrackingUseCase
) : ApiCallInterceptor {

    /**
     * Events received from the web over the bridge.
     */
    private val events = MutableSharedFlow<WebBridgeEvent>()
    val eventFlow: Flow<WebBridgeEvent> = events

    override suspend fun handleBridgeCall(call: WebBridgeCall) {
        // Every call is published to eventFlow before topic handling, so collectors see all
        // topics, including ones not tracked here. With no replay, emit suspends until current
        // subscribers take the event and is dropped if none collect.
        val event = call.getWebBridgeEvent().also { events.emit(it) }

        // Topics other than the two listed are only published and acknowledged; nothing is tracked
        // for them.
        when (event.topicName) {
            "APPLICATION_SENT" -> trackingUseCase.trackApplyNowSucceeded()
            "ERROR" -> handleErrorMessage(event.data)
        }

        // acknowledge the call back to the web
        call.sendSuccess()
    }

    /**
     * Tracks events requested by the web flow in a error message map.
     *
     * @param errorMessage data of an error event from the web.
     */
    private fun handleErrorMessage(errorMessage: Map<String, String>?) {
        // A null map and a missing key are both logged as unspecified; an unknown message is
        // silently ignored.
        when (errorMessage?.get("errorMessage")) {
            "EmbeddedApplyAbortError" -> trackingUseCase.trackApplyReturnedError()
            "EmbeddedApplyFlowReturnedError" -> trackingUseCase.trackApplyReturnedError()
            "EmbeddedApplyFlowAuthenticationExpired" -> trackingUseCase.trackAuthenticationExpired()
            null -> Logger.instance.error("Error message has not been specified")
        }
    }
}
