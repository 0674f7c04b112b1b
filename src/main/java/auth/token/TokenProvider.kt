package auth.token

/**
 * Each getter returns null when nothing of its type is stored.
 */
interface TokenProvider {
    suspend fun getAuthToken(): AuthToken?
    suspend fun getRefreshToken(): AuthToken?

    suspend fun getLegacyAuthToken(): AuthToken?
    suspend fun getLegacyRefreshToken(): AuthToken?
}
