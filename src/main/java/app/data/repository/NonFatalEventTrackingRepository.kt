package app.data.repository

interface NonFatalEventTrackingRepository {
    fun logMessage(message: String)
    fun logInfo(message: String)
    fun logWarning(message: String)
    fun flush()
    /**
     * A null throwable is accepted.
     */
    fun logException(exception: Throwable?)
    fun logEvent(eventName: String)
    fun clearLogs()
    fun sendPendingLogs()
    fun logScreen(screenName: String)
    fun enableLogging()
}
