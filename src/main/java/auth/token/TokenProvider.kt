package auth.token

/**
 * Harmonized tokens are always returned; legacy ones may be null.
 */
interface TokenProvider {
    suspend fun getAuthToken(): Token
    suspend fun getRefreshToken(): Token

    suspend fun getLegacyAuthToken(): Token?
    suspend fun getLegacyRefreshToken(): Token?
}
