/*
 * Serializes WebBridgeEventStatus as a plain string taken from each constant's value property, and
 * maps strings back by matching that same value.
 */
package bridge2

import com.stepstone.capability.webviewkit.bridge.data.WebBridgeEventStatus
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class EventStatusSerializer : KSerializer<WebBridgeEventStatus> {
    /**
     * Declared as a primitive string so that formats write the status as a bare string rather than
     * as an object.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("EventStatus", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: WebBridgeEventStatus) {
        encoder.encodeString(value.value)
    }

    override fun deserialize(decoder: Decoder): WebBridgeEventStatus {
        val value = decoder.decodeString()
        // A linear search runs over all constants; an unknown string makes checkNotNull throw
        // IllegalStateException with the message "Unsupported status".
        return checkNotNull(WebBridgeEventStatus.values().find { it.value == value }) {
            "Unsupported status"
        }
    }
}
