package reporting

/**
 * The name the reporter callers use for [EventReporterConfiguration].
 */
typealias ReporterConfiguration = EventReporterConfiguration
