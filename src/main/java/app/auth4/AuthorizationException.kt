package app.auth4

/**
 * Why refreshing the authorization failed: the tokens were rejected, or the network failed.
 */
sealed class AuthorizationException(cause: Throwable) : Exception(cause) {
    class TokenAuthorizationException(cause: Throwable) : AuthorizationException(cause)
    class NetworkAuthorizationException(cause: Throwable) : AuthorizationException(cause)
}
