package app.bridge.event

// All the errors and events should be reported using this object
object Log {
    /**
     * One writer is shared by every caller of this object.
     */
    private val logWriter: LogWriter = LogWriter()

    fun logError(error: BridgeError) = logWriter.logError(error)

    fun logEvent(event: BridgeEvent) = logWriter.logEvent(event)
}
