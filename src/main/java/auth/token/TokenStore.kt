/*
 * Loads, deletes and saves tokens, each looked up by token type.
 */
package auth.token

interface TokenStore {
    suspend fun loadToken(type: TokenType): Token?
    suspend fun deleteToken(type: TokenType)
    suspend fun saveToken(token: Token)
}
