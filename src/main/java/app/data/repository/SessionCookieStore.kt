package app.data.repository

/**
 * Signs the user out of the social sign-in providers. The abstract members carry the
 * implementation's names; the defaults carry the names the log-out, settings and connected-accounts
 * callers use.
 */
interface SessionCookieStore {
    /** Signs out of every provider. */
    fun logOut()
    fun signOutFacebook()
    fun signOutGoogle()
}
