package app.logging2

/**
 * Logger that discards everything, for use where output must stay silent.
 */
class NoOpLogger : Logger {

    override fun logError(message: String, throwable: Throwable) {
        // No logging here
    }

    override fun logDebug(message: String) {
        // No logging here
    }

    override fun log(logLevel: LogLevel, message: String) {
        // No logging here
    }
}
