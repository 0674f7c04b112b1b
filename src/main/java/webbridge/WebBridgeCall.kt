/*
 * Tracks a web bridge event and reports its progress to the web side. Under the mutex, each send
 * method copies the event with a new status and timestamp, stores it, encodes it with the codec
 * and passes the text to the bridge. sendAck leaves the call open, while sendSuccess and sendError
 * end it by invoking the completion callback. getWebBridgeEvent returns the latest stored state.
 */
package webbridge

import bridge2.BridgeError
import com.stepstone.capability.webviewkit.bridge.bridges.AndroidToWebBridge
import com.stepstone.capability.webviewkit.bridge.data.WebBridgeEvent
import com.stepstone.capability.webviewkit.bridge.data.WebBridgeEventCodec
import com.stepstone.capability.webviewkit.bridge.data.WebBridgeEventStatus
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.time.LocalDateTime

class WebBridgeCall(
    private val androidToWebBridge: AndroidToWebBridge,
    private val messageParser: WebBridgeEventCodec,
    private var webBridgeEvent: WebBridgeEvent,
    private val onCallCompleted: () -> Unit
) {
    // Guards reads and updates of the current event across concurrent calls
    private val mutex = Mutex()

    /**
     * Read anew on every access, so each update carries the current local time as ISO-8601 text.
     */
    private val timestamp: String
        get() = LocalDateTime.now().toString()

    private suspend fun sendEvent(message: WebBridgeEvent) {
        androidToWebBridge.sendMessageToWeb(messageParser.encode(message))
    }

    suspend fun getWebBridgeEvent(): WebBridgeEvent {
        return mutex.withLock { webBridgeEvent }
    }

    suspend fun sendAck() {
        mutex.withLock {
            webBridgeEvent = webBridgeEvent.copy(
                updatedTimestamp = timestamp,
                status = WebBridgeEventStatus.ACK
            )

            sendEvent(webBridgeEvent)
        }
    }

    suspend fun sendError(errorPayload: BridgeError) {
        mutex.withLock {
            // The code is turned into text because the event data holds string values.
            val payload = mapOf(
                "errorCode" to errorPayload.code.toString(),
                "errorMessage" to errorPayload.message
            )

            webBridgeEvent = webBridgeEvent.copy(
                data = payload,
                updatedTimestamp = timestamp,
                status = WebBridgeEventStatus.ERROR
            )

            sendEvent(webBridgeEvent)

            // Runs after sending, while the lock is still held.
            onCallCompleted()
        }
    }

    suspend fun sendSuccess(payload: Map<String, String>? = null) {
        mutex.withLock {
            // With no payload, any earlier data is replaced by null.
            webBridgeEvent = webBridgeEvent.copy(
                data = payload,
                updatedTimestamp = timestamp,
                status = WebBridgeEventStatus.SUCCESS
            )

            sendEvent(webBridgeEvent)

            onCallCompleted()
        }
    }
}
