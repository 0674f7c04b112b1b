package app.bridge.event

import app.log.Logger

// Logs bridge errors and events to Logger.instance
class LogWriter {
    fun logError(error: BridgeError) {
        // The error code number comes first in brackets, followed by the message; the cause is
        // passed along with it.
        Logger.instance.error(error.cause, "[${error.errorCode.code}]: ${error.message}")
    }

    fun logEvent(event: BridgeEvent) {
        Logger.instance.info("[${event.eventCode.code}]: ${event.message}")
    }
}
