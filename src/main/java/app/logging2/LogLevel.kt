/*
 * Severity levels from VERBOSE up to ERROR, each mapped onto a Timber call by ReportingLogger.log.
 */
package app.logging2

enum class LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARNING,
    ERROR
}
