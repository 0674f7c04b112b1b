/*
 * Writes log messages through Timber, always under the EventReporter tag. The enabled flag gates
 * logDebug and log, but logError never checks it, so errors and their throwables are written even
 * when the logger is disabled. log sends each LogLevel to the Timber priority of the same name.
 */
package app.logging2

import timber.log.Timber

class ReportingLogger(private val enabled: Boolean) : Logger {

    override fun logError(message: String, throwable: Throwable) {
        Timber.tag(EVENT_REPORTER_TAG).e(throwable, message)
    }

    override fun logDebug(message: String) {
        if (!enabled) return

        Timber.tag(EVENT_REPORTER_TAG).d(message)
    }

    override fun log(logLevel: LogLevel, message: String) {
        if (!enabled) return

        when (logLevel) {
            LogLevel.VERBOSE -> Timber.tag(EVENT_REPORTER_TAG).v(message)
            LogLevel.DEBUG -> Timber.tag(EVENT_REPORTER_TAG).d(message)
            LogLevel.INFO -> Timber.tag(EVENT_REPORTER_TAG).i(message)
            LogLevel.WARNING -> Timber.tag(EVENT_REPORTER_TAG).w(message)
            LogLevel.ERROR -> Timber.tag(EVENT_REPORTER_TAG).e(message)
        }
    }

    private companion object {
        private const val EVENT_REPORTER_TAG = "EventReporter"
    }
}
