/*
 * Logging contract in which logError takes a throwable and log takes an explicit LogLevel.
 */
package app.logging2

interface Logger {
    fun logError(message: String, throwable: Throwable)
    fun logDebug(message: String)
    fun log(logLevel: LogLevel, message: String)
}
