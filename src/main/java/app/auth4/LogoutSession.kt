package app.auth4

/**
 * The app's legacy authorization as the network kit sees it: refreshing the tokens and ending the
 * session. The app supplies the implementation.
 */
interface LogoutSession {
    suspend fun refreshAuthTokens(onLogoutJourneyPoint: String)
    fun clearSession()
}
