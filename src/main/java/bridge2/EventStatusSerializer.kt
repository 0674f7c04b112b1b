package bridge2

import com.stepstone.capability.webviewkit.bridge.data.WebBridgeEventStatus
import w30.b_2
import y30.e_2
import y30.f_2
import y30.i_2

class EventStatusSerializer : b_2<WebBridgeEventStatus> {
    private val descriptor: f_2 = i_2.a("EventStatus", e_2.i_2)

    override fun a(): f_2 = descriptor

    override fun c(encoder: z30.f_2, value: WebBridgeEventStatus) {
        encoder.E(value.value)
    }

    /**
     * Decoding fails with an exception when the string matches no known status, rather than
     * falling back to a default.
     */
    override fun b(decoder: z30.e_2): WebBridgeEventStatus {
        val value = decoder.B()
        return checkNotNull(WebBridgeEventStatus.values().find { it.value == value }) {
            "Unsupported status"
        }
    }
}
