/*
 * Holds the login state: the access and refresh tokens, their expiry, the email and password, and
 * the login method. All members run synchronously and return no Rx type.
 */
package app.data.repository

interface AuthenticationRepository {
    fun isLoggedIn(): Boolean
    fun setTokenExpiry(expiry: Long)
    fun saveLoginMethod(method: LoginMethod)
    fun saveAccessToken(accessToken: String)
    fun saveRefreshToken(refreshToken: String)
    /**
     * Tokens and their expiry are cleared by separate calls, so one can be cleared without the
     * other.
     */
    fun clearTokens()
    fun clearTokenExpiry()
    fun setEmail(email: String)
    fun logout()
    fun setPassword(password: String)
    fun clearCredentials()

    /**
     * The method used for the current login, as passed to saveLoginMethod.
     */
    enum class LoginMethod {
        DEFAULT,
        SMART_LOCK,
        MAGIC_LINK,
        FACEBOOK,
        GOOGLE
    }
}
