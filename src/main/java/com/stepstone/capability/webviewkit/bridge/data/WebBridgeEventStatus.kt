/*
 * Statuses a bridge event can carry, each with a string value equal to its constant name.
 */
package com.stepstone.capability.webviewkit.bridge.data

import androidx.annotation.Keep

@Keep
enum class WebBridgeEventStatus(val value: String) {
    PENDING("PENDING"),

    ACK("ACK"),

    SUCCESS("SUCCESS"),

    ERROR("ERROR")
}
