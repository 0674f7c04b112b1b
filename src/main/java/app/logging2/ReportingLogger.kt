package app.logging2

import timber.log.Timber

class ReportingLogger(private val enabled: Boolean) : Logger {

    /**
     * Errors are logged even when disabled; only debug and leveled logs check enabled.
     */
    override fun logError(message: String, throwable: Throwable) {
        Timber.tag(EVENT_REPORTER_TAG).e(throwable, message)
    }

    override fun logDebug(message: String) {
        // Disabled loggers drop debug output before anything reaches Timber.
        if (!enabled) return

        Timber.tag(EVENT_REPORTER_TAG).d(message)
    }

    override fun log(logLevel: LogLevel2, message: String) {
        if (!enabled) return

        // Each level maps to the matching Timber priority, all under the same tag.
        when (logLevel) {
            LogLevel2.VERBOSE -> Timber.tag(EVENT_REPORTER_TAG).v(message)
            LogLevel2.DEBUG -> Timber.tag(EVENT_REPORTER_TAG).d(message)
            LogLevel2.INFO -> Timber.tag(EVENT_REPORTER_TAG).i(message)
            LogLevel2.WARNING -> Timber.tag(EVENT_REPORTER_TAG).w(message)
            LogLevel2.ERROR -> Timber.tag(EVENT_REPORTER_TAG).e(message)
        }
    }

    private companion object {
        private const val EVENT_REPORTER_TAG = "EventReporter"
    }
}
