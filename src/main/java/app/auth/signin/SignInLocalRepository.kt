package app.auth.signin

/**
 * Locally configured sign-in values.
 */
interface SignInLocalRepository {

    fun getGoogleApiClientId(): String
}
