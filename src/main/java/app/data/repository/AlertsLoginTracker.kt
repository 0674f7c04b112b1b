package app.data.repository

/**
 * Each event carries the login method and the source screen as strings.
 */
interface AlertsLoginTracker {
    fun trackLogin(method: String, source: String)
    fun trackLoginError(method: String, source: String)
}
