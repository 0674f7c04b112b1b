/*
 * Serializes unsigned shorts as inline values that carry a signed Short, so formats handle them as
 * ordinary shorts.
 */
package app.codec

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object UShortSerializer : KSerializer<UShort> {

    private val DESCRIPTOR = InlinePrimitiveDescriptor("kotlin.UShort", Short.serializer())

    override val descriptor: SerialDescriptor
        get() = DESCRIPTOR

    override fun deserialize(decoder: Decoder): UShort {
        // The conversion keeps all 16 bits: 65535 travels as -1 and decodes back to 65535.
        return decoder.decodeInline(descriptor).decodeShort().toUShort()
    }

    override fun serialize(encoder: Encoder, value: UShort) {
        encoder.encodeInline(descriptor).encodeShort(value.toShort())
    }
}
