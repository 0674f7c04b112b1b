/*
 * Declares app, build, timestamp, session, device, user and locale values as read-only properties.
 */
package reporting

interface ReporterMetadata {
    val appId: String
    val appBuild: String
    val timestamp: Long
    val sessionId: String
    val deviceId: String
    val userId: String
    val locale: String
}
