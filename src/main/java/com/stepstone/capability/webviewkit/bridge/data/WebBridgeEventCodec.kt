/*
 * Converts web bridge events to and from JSON text through one Json instance, built on first use,
 * that skips unknown keys and registers a contextual serializer for the status type.
 */
package com.stepstone.capability.webviewkit.bridge.data

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import bridge2.EventStatusSerializer

class WebBridgeEventCodec {
    private val json: Json by lazy {
        Json {
            serializersModule = SerializersModule {
                contextual(WebBridgeEventStatus::class, EventStatusSerializer())
            }
            ignoreUnknownKeys = true
            coerceInputValues = true
        }
    }

    fun decode(jsonMessage: String): WebBridgeEvent {
        // Throws SerializationException on malformed JSON or a missing required field such as id.
        return json.decodeFromString(jsonMessage)
    }

    fun encode(message: WebBridgeEvent): String {
        return json.encodeToString(WebBridgeEvent.serializer(), message)
    }
}
