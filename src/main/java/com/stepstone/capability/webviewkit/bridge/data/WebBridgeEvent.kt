/*
 * Holds one web bridge event for kotlinx.serialization and splits its topic on underscores, once
 * per instance, into a prefix and a name.
 */
package com.stepstone.capability.webviewkit.bridge.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class WebBridgeEvent(
    val id: String,
    val topic: String,
    val data: Map<String, String>? = null,
    var updatedTimestamp: String,
    val createdTimestamp: String,
    val status: WebBridgeEventStatus
) {
    /**
     * This is the whole topic when it has no underscore, e.g. "job" for "job_saved_item".
     */
    val topicPrefix: String by lazy {
        topic.split("_").getOrNull(0) ?: throw IllegalStateException("Invalid topic")
    }

    // Everything after the first underscore of the topic
    val topicName: String by lazy {
        // Throws on first read when the topic contains no underscore.
        topic.split("_", limit = 2).getOrNull(1) ?: throw IllegalStateException("Invalid topic")
    }
}
