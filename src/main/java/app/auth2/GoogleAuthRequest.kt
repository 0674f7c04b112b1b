package app.auth2

/**
 * Sign-in with a Google account, carrying the server auth code Google gave.
 */
data class GoogleAuthRequest(val serverAuthCode: String) : AuthRequest
