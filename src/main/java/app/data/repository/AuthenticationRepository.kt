package app.data.repository

interface AuthenticationRepository {
    fun isLoggedIn(): Boolean
    fun setTokenExpiry(expiry: Long)
    fun setLoginMethod(method: LoginMethod)
    fun setEmail(email: String)
    fun logout()
    fun setPassword(password: String)
    fun clearCredentials()

    /**
     * The method used for the current login, as passed to setLoginMethod.
     */
    enum class LoginMethod {
        DEFAULT,
        SMART_LOCK,
        MAGIC_LINK,
        FACEBOOK,
        GOOGLE
    }
}
