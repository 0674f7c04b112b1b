package app.auth2

/**
 * Sign-in with a Facebook account, carrying the access token Facebook gave.
 */
data class FacebookAuthRequest(val token: String) : AuthRequest
