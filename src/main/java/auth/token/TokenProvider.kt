package auth.token

/**
 * Each getter returns null when nothing of its type is stored.
 */
interface TokenProvider {
    suspend fun getAuthToken(): Token?
    suspend fun getRefreshToken(): Token?

    suspend fun getLegacyAuthToken(): Token?
    suspend fun getLegacyRefreshToken(): Token?
}
