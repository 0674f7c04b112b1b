package app.auth4

/**
 * Logs the user out on behalf of the network kit, e.g. when a token refresh is rejected. The app
 * supplies the implementation.
 */
interface LogoutDataSource {
    suspend fun logout(onLogoutJourneyPoint: String)
}
